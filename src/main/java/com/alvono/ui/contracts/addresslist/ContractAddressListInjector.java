/*
 * Declares the single method that injects dependencies into ContractAddressListFragment.
 */
package com.alvono.ui.contracts.addresslist;

/**
 *
 * @see com.alvono.ui.contracts.addresslist.ContractAddressListFragment
 */
public interface ContractAddressListInjector {

  void inject(ContractAddressListFragment contractAddressListFragment);
}
