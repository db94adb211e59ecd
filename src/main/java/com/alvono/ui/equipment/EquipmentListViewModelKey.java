package com.alvono.ui.equipment;

import d7.e_2;

import i7.a_2;

public final class EquipmentListViewModelKey implements a_2 {
  public static String viewModelKey() {
    // The key depends only on the class name string from EquipmentListViewModelName.
    return e_2.d(EquipmentListViewModelName.viewModelClassName());
  }
}
