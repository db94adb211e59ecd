/*
 * Abstract binding base for a dashboard card layout. A subclass constructor passes in two cards,
 * an image and three texts, which are kept as final fields. The subclass also implements
 * setViewModel to store a DashBoardCard in mViewModel.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alvono.ui.dashboard.DashBoardCard;

public abstract class JobCardsBinding extends ViewDataBinding {
  public final MaterialCardView cardBottom;

  public final MaterialCardView cardJobType;

  public final ImageView imageJobType;

  public final TextView textSubtitle;

  public final TextView textTitle;

  public final TextView textValue;

  /**
   * Filled by the subclass's setViewModel, which reads its LiveData getters when binding.
   */
  protected DashBoardCard mViewModel;

  protected JobCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardBottom, MaterialCardView cardJobType, ImageView imageJobType,
      TextView textSubtitle, TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.cardJobType = cardJobType;
    this.imageJobType = imageJobType;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  public abstract void setViewModel(DashBoardCard viewModel);
}
