/*
 * Holds the contract details screen's views as public final fields, plus the view model that a
 * subclass stores when setViewModel is called. The subclass passes every view into the constructor
 * once, and the fields never change afterwards. Several parameters are stored under different
 * field names: summaryCard becomes cardViewJobType, avatarImage becomes imageView2,
 * workLogsRecyclerView becomes recyclerView, and titleTextView becomes subTextView. The date,
 * amount and description text views become textView2, textView4 and textView5.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvono.ui.contracts.details.ContractDetailsViewModel;

public abstract class ContractDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton addButton;

  public final MaterialButton editButton;

  public final MaterialButton deleteButton;

  public final MaterialCardView cardViewJobType;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView headerImage;

  public final ImageView imageView2;

  public final RecyclerView itemsRecyclerView;

  public final RecyclerView recyclerView;

  public final RecyclerView attachmentsRecyclerView;

  public final NestedScrollView contentScrollView;

  public final View divider;

  public final TextView subTextView;

  public final TextView subtitleTextView;

  public final TextView statusTextView;

  public final TextView textView2;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Protected and set only through the subclass's setViewModel; it may be null before the first
   * call.
   */
  protected ContractDetailsViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed sources from it.
   * The view arguments must arrive in exactly this order, since each one is stored by position.
   */
  protected ContractDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton addButton, MaterialButton editButton,
      MaterialButton deleteButton, MaterialCardView summaryCard,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageView headerImage, ImageView avatarImage, RecyclerView itemsRecyclerView,
      RecyclerView workLogsRecyclerView, RecyclerView attachmentsRecyclerView,
      NestedScrollView contentScrollView, View divider, TextView titleTextView,
      TextView subtitleTextView, TextView statusTextView, TextView dateTextView,
      TextView amountTextView, TextView descriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.addButton = addButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    // Callers reach these views by field name, so renaming a constructor parameter does not change
    // any field name.
    this.cardViewJobType = summaryCard;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImage = headerImage;
    this.imageView2 = avatarImage;
    this.itemsRecyclerView = itemsRecyclerView;
    // The work-logs list is exposed as the generically named recyclerView, not under a work-logs
    // name.
    this.recyclerView = workLogsRecyclerView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.contentScrollView = contentScrollView;
    this.divider = divider;
    // The title view is exposed as subTextView, not under a title name.
    this.subTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.statusTextView = statusTextView;
    this.textView2 = dateTextView;
    this.textView4 = amountTextView;
    this.textView5 = descriptionTextView;
  }

  /**
   * This is the only way to change viewModel. Views see the new model on the next binding pass.
   */
  public abstract void setViewModel(ContractDetailsViewModel viewModel);
}
