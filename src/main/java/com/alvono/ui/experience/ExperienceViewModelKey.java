package com.alvono.ui.experience;

import dagger.internal.Factory;

public final class ExperienceViewModelKey implements Factory {
  public static String viewModelKey() {
    // The key depends only on the class name string from ExperienceViewModelName.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ExperienceViewModelName.viewModelClassName());
  }
}
