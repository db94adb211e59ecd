package com.alvono.ui.contracts.addresslist;

import i7.a_2;

/**
 *
 * @see com.alvono.ui.contracts.addresslist.ContractAddressListViewModel
 */
public final class ContractAddressListViewModelKeyProvider implements a_2 {

  public static String getViewModelKey() {
    // The key comes only from the class-name string and changes whenever that string changes.
    return d7.e_2.d(ContractAddressListViewModelName.getViewModelClassName());
  }
}
