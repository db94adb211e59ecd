/*
 * Abstract binding for a statistics layout. It exposes final references to the stat containers
 * with their headers and value texts, a loading progress bar, a reviews RecyclerView with previous
 * and next images, and a Flow helper. A subclass supplies every view through the constructor in a
 * fixed parameter order and keeps the view model in mViewModel through setViewModel; this class
 * reads neither.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.stats.StatsViewModel;

public abstract class StatsBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that lays out the views it references, and it is itself a
   * view of the layout.
   */
  public final Flow statsFlow;

  public final ImageView nextReviewImage;

  public final ImageView prevReviewImage;

  public final LinearLayout acceptedJobsContainer;

  public final LinearLayout completedJobsContainer;

  public final LinearLayout overallRatingContainer;

  public final LinearLayout totalIncomeContainer;

  /**
   * This is the only progress bar exposed here; the per-stat progress bars stay private to the
   * subclass.
   */
  public final ProgressBar loadingProgress;

  public final RecyclerView reviewsRecyclerView;

  public final TextView totalIncomeValue;

  public final TextView overallRatingValue;

  public final TextView acceptedJobsHeader;

  public final TextView completedJobsHeader;

  public final TextView overallRatingHeader;

  public final TextView reviewText;

  public final TextView completedJobsValue;

  public final TextView totalIncomeHeading;

  public final TextView yourReviewHeading;

  /**
   * Null until a subclass's setViewModel runs.
   */
  protected StatsViewModel mViewModel;

  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow statsFlow,
      ImageView nextReviewImage, ImageView prevReviewImage, LinearLayout acceptedJobsContainer,
      LinearLayout completedJobsContainer, LinearLayout overallRatingContainer,
      LinearLayout totalIncomeContainer, ProgressBar loadingProgress,
      RecyclerView reviewsRecyclerView, TextView totalIncomeValue, TextView overallRatingValue,
      TextView acceptedJobsHeader, TextView completedJobsHeader, TextView overallRatingHeader,
      TextView reviewText, TextView completedJobsValue, TextView totalIncomeHeading,
      TextView yourReviewHeading) {
    // Parameter order matters. Views of the same type sit next to each other, so swapping two
    // arguments would still compile and would silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.statsFlow = statsFlow;
    this.nextReviewImage = nextReviewImage;
    this.prevReviewImage = prevReviewImage;
    this.acceptedJobsContainer = acceptedJobsContainer;
    this.completedJobsContainer = completedJobsContainer;
    this.overallRatingContainer = overallRatingContainer;
    this.totalIncomeContainer = totalIncomeContainer;
    this.loadingProgress = loadingProgress;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.totalIncomeValue = totalIncomeValue;
    this.overallRatingValue = overallRatingValue;
    this.acceptedJobsHeader = acceptedJobsHeader;
    this.completedJobsHeader = completedJobsHeader;
    this.overallRatingHeader = overallRatingHeader;
    this.reviewText = reviewText;
    this.completedJobsValue = completedJobsValue;
    this.totalIncomeHeading = totalIncomeHeading;
    this.yourReviewHeading = yourReviewHeading;
  }

  public abstract void setViewModel(StatsViewModel viewModel);
}
