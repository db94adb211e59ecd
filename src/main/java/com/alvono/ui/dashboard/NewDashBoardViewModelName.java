/*
 * Holds the fully qualified view-model class name used as this screen's key.
 */
package com.alvono.ui.dashboard;

public final class NewDashBoardViewModelName {
  public static String viewModelClassName() {
    return "com.alvono.ui.dashboard.NewDashBoardViewModel";
  }
}
