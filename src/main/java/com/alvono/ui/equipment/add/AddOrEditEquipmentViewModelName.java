/*
 * Holds the fully qualified view-model class name used as this screen's key.
 */
package com.alvono.ui.equipment.add;

public final class AddOrEditEquipmentViewModelName {
  public static String viewModelClassName() {
    return "com.alvono.ui.equipment.add.AddOrEditEquipmentViewModel";
  }
}
