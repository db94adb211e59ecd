/*
 * Injects an UpSellFragment subclass through Hilt. On attach, it wraps the host context in a
 * component-aware ContextWrapper. It builds one FragmentComponentManager lazily and casts that
 * manager's component to UpSellFragmentInjector to fill the fragment's members once. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component. The default ViewModel factory is routed through Hilt's fragment factory.
 * The injected flag and the lazily set manager field make repeated attach calls harmless.
 */
package com.alvono.ui.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltUpSellFragmentBase<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and kept; onAttach(Activity) checks that it still belongs
     * to the activity being attached.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Lets both onAttach overloads call injectIfNeeded while the members are filled only the first
     * time.
     */
    private boolean injected;

    public HiltUpSellFragmentBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void ensureContext() {
        if (componentContext == null) {
            // Wraps super.getContext(), the raw host context, only when no wrapper exists yet, so
            // the same wrapper is returned afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the re-check under the
        // lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the injector runs, so a repeated or re-entrant call returns at once.
            injected = true;
            ((UpSellFragmentInjector) generatedComponent()).injectUpSellFragment((UpSellFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override 
    public Context getContext() {
        // Returns null only before the first attach, when there is neither a host context nor an
        // earlier wrapper; once a wrapper exists, it is always returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as the one it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment re-attached to another activity would keep a stale component context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Follows super.onAttach and the activity check, so the host context exists and is
        // verified before wrapping and injecting.
        ensureContext();
        injectIfNeeded();
    }

    @Override 
    public void onAttach(Context context) {
        // This overload also wraps and injects; if both overloads run, the injected flag keeps
        // injection to one.
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Re-wraps the context of the inflater from super, so views this fragment inflates resolve
        // against its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override 
    public final Object generatedComponent() {
        // Each call reads the component through the lazily created manager.
        return getComponentManager().generatedComponent();
    }
}
