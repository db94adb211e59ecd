package com.alvono.ui.partnerpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.valbenex.common.base.BaseViewModel;
import com.valbenex.common.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Subclasses are used as NewPartnerPage: injectIfNecessary casts UnsafeCasts.unsafeCast(this) to NewPartnerPage and
 * generatedComponent() to NewPartnerPageInjector, and a failing cast throws ClassCastException on attach.
 */
public abstract class PartnerPageHiltFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.b1(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once, through the generated component.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before inject runs, so c2 and d2 together inject once, and an inject
            // that throws is never retried.
            this.injected = true;
            ((NewPartnerPageInjector) generatedComponent()).inject((NewPartnerPage) UnsafeCasts.unsafeCast(this));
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.c1());
    }

    @Override
    public void c2(Activity activity) {
        super.c2(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // ensureContextWrapper never replaces a wrapper, so this check is the only guard against a
        // second, different activity.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.p2(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
