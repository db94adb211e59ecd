/*
 * Abstract binding for the job details fragment. It holds the barrier, the recycler view, the
 * loading animation and the two included bindings for the details card and the timer card, plus
 * the view model that a subclass stores through setViewModel.
 */
package com.qualaria.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alvono.ui.jobdetails.JobDetailsViewModel;

public abstract class JobDetailsFragmentBinding extends ViewDataBinding {
  public final Barrier barrier;

  /**
   * These two fields are bindings of included layouts, not views; use getRoot on them to reach
   * their root view.
   */
  public final JobDetailsBinding includedCard;

  public final RecyclerView jobDetailsRecyclerView;

  public final LottieAnimationView loadingAnimation;

  public final JobDetailsTimerBinding includedTimerCard;

  protected JobDetailsViewModel mViewModel;

  protected JobDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, JobDetailsBinding includedCard, RecyclerView jobDetailsRecyclerView,
      LottieAnimationView loadingAnimation, JobDetailsTimerBinding includedTimerCard) {
    // The number of observed local fields is passed on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.includedCard = includedCard;
    this.jobDetailsRecyclerView = jobDetailsRecyclerView;
    this.loadingAnimation = loadingAnimation;
    this.includedTimerCard = includedTimerCard;
  }

  public abstract void setViewModel(JobDetailsViewModel viewModel);
}
