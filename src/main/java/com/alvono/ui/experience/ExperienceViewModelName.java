package com.alvono.ui.experience;

/**
 * Holds the fully qualified view-model class name used as this screen's key.
 */
public final class ExperienceViewModelName {
  public static String viewModelClassName() {
    return "com.alvono.ui.experience.ExperienceViewModel";
  }
}
