/*
 * Contract that BottomSheetSuggestionsHilt casts its component to, injecting the bottom sheet.
 */
package com.alvono.ui.myjobs.suggestions;

public interface BottomSheetSuggestionsComponent {
    void inject(BottomSheetSuggestions bottomSheetSuggestions);
}
