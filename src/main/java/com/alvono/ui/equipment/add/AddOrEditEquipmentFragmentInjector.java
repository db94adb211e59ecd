/*
 * Declares the member-injection entry point the Hilt base fragment calls on its component.
 */
package com.alvono.ui.equipment.add;

public interface AddOrEditEquipmentFragmentInjector {
  void inject(AddOrEditEquipmentFragment addoreditequipmentfragment);
}
