/*
 * Exposes the suggestions view-model class name as a key. Dagger's not-null check throws
 * NullPointerException if that name lookup ever returns null.
 */
package com.alvono.ui.myjobs.suggestions;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class SuggestionsViewModelKeyProvider implements ViewModelKey {

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BottomSheetSuggestionsViewModelName.getViewModelClassName());
  }
}
