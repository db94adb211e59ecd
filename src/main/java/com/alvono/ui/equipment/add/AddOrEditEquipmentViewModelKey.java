package com.alvono.ui.equipment.add;

import d7.e_2;

import i7.a_2;

public final class AddOrEditEquipmentViewModelKey implements a_2 {
  public static String viewModelKey() {
    // The key depends only on the class name string from AddOrEditEquipmentViewModelName.
    return e_2.d(AddOrEditEquipmentViewModelName.viewModelClassName());
  }
}
