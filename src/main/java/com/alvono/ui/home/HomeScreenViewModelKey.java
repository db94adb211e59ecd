package com.alvono.ui.home;

/**
 * Returns the fully qualified name of com.alvono.ui.home.HomeScreenViewModel.
 */
public final class HomeScreenViewModelKey {
  /**
   * Constant and never null; matches the view model's fully qualified name.
   */
  public static String getKey() {
    return "com.alvono.ui.home.HomeScreenViewModel";
  }
}
