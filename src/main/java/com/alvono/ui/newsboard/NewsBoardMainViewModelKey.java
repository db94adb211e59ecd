/*
 * Returns the fixed NewsBoardMainViewModel class name as a plain string.
 */
package com.alvono.ui.newsboard;

public final class NewsBoardMainViewModelKey {
  public static String viewModelClassName() {
    return "com.alvono.ui.newsboard.NewsBoardMainViewModel";
  }
}
