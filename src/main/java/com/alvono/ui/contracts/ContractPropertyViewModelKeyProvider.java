/*
 * Exposes the contract-property view-model key, taken from ContractPropertyViewModelName.
 */
package com.alvono.ui.contracts;

import inject.ViewModelKey;

/**
 *
 * @see com.alvono.ui.contracts.ContractPropertyViewModel
 */
public final class ContractPropertyViewModelKeyProvider implements ViewModelKey {

  /**
   * Dagger's provides null check rejects a null name before it is returned.
   */
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ContractPropertyViewModelName.getViewModelClassName());
  }
}
