/*
 * Abstract binding base for the suggestions sheet layout. It keeps six views passed in by a
 * subclass constructor: a guideline, an image, the suggestions list and three texts. It also holds
 * a protected mViewModel slot that the subclass's setViewModel fills.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel;

public abstract class SuggestionsSheetBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView imageView;

  public final RecyclerView suggestionsList;

  public final TextView textLoading;

  public final TextView textSubtitle;

  public final TextView textTitle;

  /**
   * Set only through the subclass's setViewModel; nothing in this class reads it.
   */
  protected BottomSheetSuggestionsViewModel mViewModel;

  protected SuggestionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, RecyclerView suggestionsList, TextView textLoading,
      TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.suggestionsList = suggestionsList;
    this.textLoading = textLoading;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(BottomSheetSuggestionsViewModel viewModel);
}
