/*
 * Supplies the view-model key string with the null check a provides method uses.
 */
package com.alvono.ui.experience;

import inject.ViewModelKey;

public final class ExperienceViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ExperienceViewModelName.viewModelClassName());
  }
}
