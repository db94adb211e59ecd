/*
 * Supplies the view-model key string, applying the null check that a provides method uses.
 */
package com.alvono.ui.equipment.add;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class AddOrEditEquipmentViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(AddOrEditEquipmentViewModelName.viewModelClassName());
  }
}
