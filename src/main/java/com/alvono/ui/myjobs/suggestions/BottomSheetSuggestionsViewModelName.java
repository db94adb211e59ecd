/*
 * Returns the fully qualified suggestions view-model class name as a fixed string.
 */
package com.alvono.ui.myjobs.suggestions;

public final class BottomSheetSuggestionsViewModelName {

    public static String getViewModelClassName() {
        return "com.alvono.ui.myjobs.suggestions.BottomSheetSuggestionsViewModel";
    }
}
