package com.alvono.ui.dashboard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NewDashBoardViewModelKey implements Factory {
  public static String viewModelKey() {
    // The key depends only on the class name string from NewDashBoardViewModelName.
    return Preconditions.checkNotNullFromProvides(NewDashBoardViewModelName.viewModelClassName());
  }
}
