/*
 * Declares the member-injection entry point the Hilt base fragment calls on its component.
 */
package com.alvono.ui.equipment;

public interface EquipmentListFragmentInjector {
  void inject(EquipmentListFragment equipmentlistfragment);
}
