package com.alvono.ui.upsellsuggestion.view;

import customjob.presenter.CustomJobSuggestionPresenter;

/**
 * Static setter writing the presenter straight to the activity's field.
 */
public final class CustomJobSuggestionActivityInjector {
    public static void injectPresenter(CustomJobSuggestionActivity instance, CustomJobSuggestionPresenter presenter) {
        instance.presenter = presenter;
    }
}
