/*
 * Holds the contract address list view model's fully qualified class name as a fixed string.
 */
package com.alvono.ui.contracts.addresslist;

/**
 *
 * @see com.alvono.ui.contracts.addresslist.ContractAddressListViewModel
 */
public final class ContractAddressListViewModelName {

  public static String getViewModelClassName() {
    return "com.alvono.ui.contracts.addresslist.ContractAddressListViewModel";
  }
}
