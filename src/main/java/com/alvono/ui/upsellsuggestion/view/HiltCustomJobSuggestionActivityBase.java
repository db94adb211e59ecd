package com.alvono.ui.upsellsuggestion.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alvono.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CustomJobSuggestionActivity, as Hilt generates it for an entry point: it owns the activity's
 * component and injects the fields once, when the context becomes available.
 */
public abstract class HiltCustomJobSuggestionActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;
    private boolean injected;

    HiltCustomJobSuggestionActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((UpsellSuggestionActivityInjector) generatedComponent()).injectCustomJobSuggestionActivity((CustomJobSuggestionActivity) UnsafeCasts.unsafeCast(HiltCustomJobSuggestionActivityBase.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Made on first use: the manager reaches the activity's view model store, which needs the attached activity.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
