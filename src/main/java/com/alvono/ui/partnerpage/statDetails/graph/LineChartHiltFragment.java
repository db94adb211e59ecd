package com.alvono.ui.partnerpage.statDetails.graph;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r0_2;

import c7.b_2;
import c7.c_2;
import c7.d_2;

import com.valbenex.common.base.BaseViewModel;
import com.valbenex.common.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.a_2;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Subclasses are used as LineChartFragment: injectIfNecessary casts d_2.a(this) to it and u() to
 * LineChartFragmentInjector, and a failing cast throws ClassCastException on attach.
 */
public abstract class LineChartHiltFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements b_2 {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private volatile f_2 componentManager;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = f_2.b(super.b1(), this);
        }
    }

    public final f_2 getComponentManager() {
        // The field is volatile so the unlocked read sees a fully built manager; the lock keeps
        // createComponentManager to one call unless it returns null.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    // Injects the fragment's members once, through the generated component.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before inject runs, so c2 and d2 together inject once, and an inject
            // that throws is never retried.
            this.injected = true;
            ((LineChartFragmentInjector) u()).inject((LineChartFragment) d_2.a(this));
        }
    }

    @Override
    public Context b1() {
        // Null only before any context exists; once built, the wrapper is returned even after
        // super.b1() goes null.
        if (super.b1() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public r0_2.b_2 c1() {
        return a_2.b(this, super.c1());
    }

    @Override
    public void c2(Activity activity) {
        super.c2(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // ensureContextWrapper never replaces a wrapper, so this check is the only guard against a
        // second, different activity.
        c_2.c(existingWrapper == null || f_2.d(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void d2(Context context) {
        super.d2(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater p2(Bundle bundle) {
        return LayoutInflater.from(f_2.c(super.p2(bundle), this));
    }

    @Override
    public final Object u() {
        return getComponentManager().u();
    }
}
