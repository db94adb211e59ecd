/*
 * Gathers the views of a form built around two MoneyEditText fields, each inside a
 * TextInputLayout, together with the ExperienceViewModel they are bound to. The other views are
 * submit and cancel buttons, a skills list, a details group, a loading animation, a scroll
 * container, and title, subtitle, error and hint texts. Subclasses supply every view through the
 * constructor and implement setViewModel to attach the model.
 */
package com.qualaria.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alvono.ui.experience.ExperienceViewModel;
import com.alvono.ui.upsell.MoneyEditText;

/**
 * The view fields are public and final, so screens reach the views directly without a lookup, and
 * the references stay fixed for the binding's life.
 */
public abstract class ExperienceBinding extends ViewDataBinding {

    // Data: [ExperienceViewModel]
    protected ExperienceViewModel mViewModel;

    // Views with IDs
    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final MoneyEditText salaryEditText;
    public final ConstraintLayout rootLayout;
    public final Group detailsGroup;
    public final LottieAnimationView loadingView;
    public final RecyclerView skillsRecyclerView;
    public final MoneyEditText rateEditText;
    public final NestedScrollView scrollView;
    public final TextInputLayout salaryInputLayout;
    public final TextInputLayout rateInputLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView hintText;

    /**
     * Takes fifteen views after the three ViewDataBinding arguments, and a subclass must pass them
     * in this order. Many share a type, such as the two MoneyEditText fields, the two
     * TextInputLayouts, the buttons and the texts, so a swapped argument still compiles and binds
     * the wrong view.
     */
    protected ExperienceBinding(Object parent,
                                View root,
                                int localFieldCount,
                                MaterialButton submitButton,
                                MaterialButton cancelButton,
                                MoneyEditText salaryEditText,
                                ConstraintLayout rootLayout,
                                Group detailsGroup,
                                LottieAnimationView loadingView,
                                RecyclerView skillsRecyclerView,
                                MoneyEditText rateEditText,
                                NestedScrollView scrollView,
                                TextInputLayout salaryInputLayout,
                                TextInputLayout rateInputLayout,
                                TextView titleText,
                                TextView subtitleText,
                                TextView errorText,
                                TextView hintText) {
        // Sets up the root view and the localFieldCount change-tracking slots before any view
        // field is assigned.
        super(parent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.salaryEditText = salaryEditText;
        this.rootLayout = rootLayout;
        this.detailsGroup = detailsGroup;
        this.loadingView = loadingView;
        this.skillsRecyclerView = skillsRecyclerView;
        this.rateEditText = rateEditText;
        this.scrollView = scrollView;
        this.salaryInputLayout = salaryInputLayout;
        this.rateInputLayout = rateInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
    }

    /**
     * Method for setting all Data fields and property group.
     *
     * @param view The value to set.
     */
    public abstract void setViewModel(ExperienceViewModel view);

}
