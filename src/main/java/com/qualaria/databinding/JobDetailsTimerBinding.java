/*
 * Declares typed fields for a job details timer panel and for the JobDetailsLiveEvents object that
 * feeds it. The panel has two buttons, a progress bar, a chronometer, title texts and two
 * guidelines. JobDetailsTimerBindingImpl passes the resolved views to the constructor and
 * implements setViewModel, which stores its argument in mJobDetailsViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alvono.ui.jobdetails.JobDetailsLiveEvents;

public abstract class JobDetailsTimerBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final Chronometer timer;

  public final TextView timerTitle;

  public final TextView subtitleText;

  /**
   * Read by the implementation on each binding pass. While it is null, the dependent views get the
   * defaults for missing values.
   */
  protected JobDetailsLiveEvents mJobDetailsViewModel;

  /**
   * Several parameters share a type, so argument order alone decides which view ends up in which
   * field.
   */
  protected JobDetailsTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, Guideline leftGuideline,
      Guideline rightGuideline, ProgressBar progressBar, TextView titleText, Chronometer timer,
      TextView timerTitle, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.timer = timer;
    this.timerTitle = timerTitle;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(JobDetailsLiveEvents viewModel);
}
