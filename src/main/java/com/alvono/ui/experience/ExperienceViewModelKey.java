package com.alvono.ui.experience;

import i7.a_2;

public final class ExperienceViewModelKey implements a_2 {
  public static String viewModelKey() {
    // The key depends only on the class name string from ExperienceViewModelName.
    return d7.e_2.d(ExperienceViewModelName.viewModelClassName());
  }
}
