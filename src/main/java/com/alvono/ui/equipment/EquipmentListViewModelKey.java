package com.alvono.ui.equipment;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EquipmentListViewModelKey implements Factory {
  public static String viewModelKey() {
    // The key depends only on the class name string from EquipmentListViewModelName.
    return Preconditions.checkNotNullFromProvides(EquipmentListViewModelName.viewModelClassName());
  }
}
