package com.alvono.ui.contracts.addresslist;

import dagger.internal.Factory;

/**
 *
 * @see com.alvono.ui.contracts.addresslist.ContractAddressListViewModel
 */
public final class ContractAddressListViewModelKeyProvider implements Factory {

  public static String getViewModelKey() {
    // The key comes only from the class-name string and changes whenever that string changes.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContractAddressListViewModelName.getViewModelClassName());
  }
}
