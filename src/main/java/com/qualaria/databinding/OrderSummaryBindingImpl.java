/*
 * Maps an order summary layout that has no binding expressions. The constructor finds the root,
 * heading and list views, and every bind only clears the dirty flag, so the views keep whatever is
 * set on them directly.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valbenex.provider.R;

public class OrderSummaryBindingImpl extends OrderSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both child views are found by id: the heading goes into slot 1 and the list into slot 2,
        // while slot 0 is the root.
        sViewsWithIds.put(R.id.textView_heading, 1);
        sViewsWithIds.put(R.id.orderSummaryRecyclerView, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings has nothing to update. It makes
            // hasPendingBindings report true until the first bind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0
                , (RecyclerView) objectArray[2]
                , (TextView) objectArray[1]
        );
        // The root is held here because the parent constructor takes only the list and the
        // heading.
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
