/*
 * Declares the typed view references of a dashboard layout: buttons, cards, Flow helpers, two
 * RecyclerViews, a scroll container, seven text views, a divider and eight nested bindings for
 * included layouts. A subclass passes every reference through the protected constructor, which
 * stores each one once in a public final field. The subclass also implements setViewModel, which
 * takes a NewDashBoardViewModel for the protected field.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvono.ui.dashboard.NewDashBoardViewModel;

public abstract class DashboardBaseBinding extends ViewDataBinding {
  public final MaterialButton buttonFirst;

  public final MaterialButton buttonSecond;

  public final MaterialButton buttonThird;

  public final MaterialCardView cardFirst;

  public final MaterialCardView cardSecond;

  public final ConstraintLayout rootLayout;

  public final Flow flowFirst;

  public final Flow flowSecond;

  /**
   * Included layouts are exposed as their own binding objects, so callers reach their inner views
   * through these fields; four of them are JobCardsBinding and four are DashboardItemBinding.
   */
  public final JobCardsBinding widgetFirst;

  public final JobCardsBinding widgetSecond;

  public final DashboardItemBinding widgetThird;

  public final JobCardsBinding widgetFourth;

  public final DashboardItemBinding widgetFifth;

  public final JobCardsBinding widgetSixth;

  public final DashboardItemBinding widgetSeventh;

  public final DashboardItemBinding widgetEighth;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  public final NestedScrollView scrollContainer;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  public final TextView textSixth;

  public final TextView textSeventh;

  public final View dividerView;

  /**
   * Not set by the constructor, so it stays null until a subclass assigns it.
   */
  protected NewDashBoardViewModel mViewModel;

  /**
   * Arguments must come in the declared order. Neighbouring parameters share types, such as three
   * MaterialButtons and seven TextViews, so a swapped pair still compiles but stores views in the
   * wrong fields.
   */
  protected DashboardBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonFirst,
      MaterialButton buttonSecond, MaterialButton buttonThird,
      MaterialCardView cardFirst, MaterialCardView cardSecond,
      ConstraintLayout rootLayout, Flow flowFirst, Flow flowSecond,
      JobCardsBinding widgetFirst, JobCardsBinding widgetSecond,
      DashboardItemBinding widgetThird, JobCardsBinding widgetFourth,
      DashboardItemBinding widgetFifth, JobCardsBinding widgetSixth,
      DashboardItemBinding widgetSeventh, DashboardItemBinding widgetEighth,
      RecyclerView listFirst, RecyclerView listSecond,
      NestedScrollView scrollContainer, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.rootLayout = rootLayout;
    this.flowFirst = flowFirst;
    this.flowSecond = flowSecond;
    this.widgetFirst = widgetFirst;
    this.widgetSecond = widgetSecond;
    this.widgetThird = widgetThird;
    this.widgetFourth = widgetFourth;
    this.widgetFifth = widgetFifth;
    this.widgetSixth = widgetSixth;
    this.widgetSeventh = widgetSeventh;
    this.widgetEighth = widgetEighth;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.scrollContainer = scrollContainer;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.dividerView = dividerView;
  }

  /**
   * Abstract, so each layout's binding decides how a new model marks its own dirty flags and
   * schedules a rebind.
   */
  public abstract void setViewModel(NewDashBoardViewModel viewModel);
}
