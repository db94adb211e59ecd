package com.alvono.ui.upsellsuggestion.view;

/** Entry point that injects a {@link CustomJobSuggestionActivity}. */
public interface UpsellSuggestionActivityInjector {
    void injectCustomJobSuggestionActivity(CustomJobSuggestionActivity customJobSuggestionActivity);
}
