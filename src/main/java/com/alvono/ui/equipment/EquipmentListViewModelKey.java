/*
 * Supplies the view-model key string, applying the null check a provides method uses.
 */
package com.alvono.ui.equipment;

import dagger.internal.Preconditions;

import inject.ViewModelKey;

public final class EquipmentListViewModelKey implements ViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(EquipmentListViewModelName.viewModelClassName());
  }
}
