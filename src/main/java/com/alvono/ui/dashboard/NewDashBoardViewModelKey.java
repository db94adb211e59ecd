package com.alvono.ui.dashboard;

import d7.e_2;

import i7.a_2;

public final class NewDashBoardViewModelKey implements a_2 {
  public static String viewModelKey() {
    // The key depends only on the class name string from NewDashBoardViewModelName.
    return e_2.d(NewDashBoardViewModelName.viewModelClassName());
  }
}
