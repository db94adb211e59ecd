/*
 * Binding for a layout with a single root FrameLayout and no variables, expressions or observed
 * sources. It only tracks whether a binding pass is still pending.
 */
package com.qualaria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends SimpleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No includes and no views found by id, so mapBindings finds just the tagged root in slot
        // 0.
        includes = null;
        viewsWithIds = null;
    }

    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as dirty even before the constructor's invalidateAll
     * narrows the value to 1.
     */
    private long dirtyFlags = -1L;

    public FrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field ids, since nothing is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only makes the binding count as dirty until one pass of executeBindings clears it; nothing
            // is bound.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No sources are ever registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
