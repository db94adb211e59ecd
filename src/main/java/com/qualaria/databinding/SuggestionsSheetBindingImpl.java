/*
 * Binds the suggestions sheet layout, which has no binding expressions. Its six views are only
 * located by id into slots 1-6, and the root ConstraintLayout is slot 0. No source is observed, so
 * the view model is merely stored, and executeBindings does nothing but clear the pending flag set
 * by invalidateAll.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valbenex.provider.R;

public class SuggestionsSheetBindingImpl extends SuggestionsSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * invalidateAll is the only writer of a bit (0x2); the -1 start value is replaced in the
     * constructor and cleared by the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewSubTitle, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.suggestionJobs, 5);
        sViewsWithIds.put(R.id.textView_loading_indicator, 6);
    }

    public SuggestionsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SuggestionsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed sources, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel ViewModel) {
        // No flag is set and no rebind is requested, since nothing in this layout reads
        // mViewModel; a new view model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // 7 is viewModel, as in the other bindings that take one.
        if (7 == variableId) {
            setViewModel((com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
