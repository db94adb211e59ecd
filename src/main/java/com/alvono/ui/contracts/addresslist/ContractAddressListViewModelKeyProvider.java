/*
 * Exposes the contract address list view-model key, taken from ContractAddressListViewModelName.
 */
package com.alvono.ui.contracts.addresslist;

import inject.ViewModelKey;

/**
 *
 * @see com.alvono.ui.contracts.addresslist.ContractAddressListViewModel
 */
public final class ContractAddressListViewModelKeyProvider implements ViewModelKey {

  /**
   * Returns the class name after Dagger's provides null check, which rejects a null value.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContractAddressListViewModelName.getViewModelClassName());
  }
}
