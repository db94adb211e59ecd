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

/**
 * Holds the contract details views. Each is final and is set once by the subclass constructor.
 */
public abstract class ContractDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton addButton;

  public final MaterialButton editButton;

  public final MaterialButton deleteButton;

  public final MaterialCardView summaryCard;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView headerImage;

  public final ImageView avatarImage;

  public final RecyclerView itemsRecyclerView;

  public final RecyclerView workLogsRecyclerView;

  public final RecyclerView attachmentsRecyclerView;

  public final NestedScrollView contentScrollView;

  public final View divider;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public final TextView statusTextView;

  public final TextView dateTextView;

  public final TextView amountTextView;

  public final TextView descriptionTextView;

  protected ContractDetailsViewModel mViewModel;

  /**
   * Many arguments share a type: three RecyclerViews, three MaterialButtons, two ImageViews and
   * six TextViews. A swapped order still compiles but binds the wrong view, so the order must
   * match the subclass casts exactly.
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
    this.summaryCard = summaryCard;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    this.itemsRecyclerView = itemsRecyclerView;
    this.workLogsRecyclerView = workLogsRecyclerView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.contentScrollView = contentScrollView;
    this.divider = divider;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.statusTextView = statusTextView;
    this.dateTextView = dateTextView;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
  }

  /**
   * This is the only way to change mViewModel. Views see the new model on the next binding pass.
   */
  public abstract void setViewModel(ContractDetailsViewModel viewModel);
}
