/*
 * A static setter that stores the job suggestion presenter into an AvailableServiceActivity's
 * presenter field when the component injects it.
 */
package com.alvono.ui.updateservice.view;

import app.suggestion.presenters.CustomJobSuggestionPresenter;

public final class AvailableServiceActivityFieldInjector {
    public static void injectPresenter(AvailableServiceActivity availableServiceActivity, CustomJobSuggestionPresenter customJobSuggestionPresenter) {
        availableServiceActivity.presenter = customJobSuggestionPresenter;
    }
}
