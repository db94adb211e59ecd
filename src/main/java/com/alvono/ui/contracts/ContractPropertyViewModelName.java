/*
 * Holds the contract-property view model's fully qualified class name as a fixed string.
 */
package com.alvono.ui.contracts;

/**
 *
 * @see com.alvono.ui.contracts.ContractPropertyViewModel
 */
public final class ContractPropertyViewModelName {

  public static String getViewModelClassName() {
    return "com.alvono.ui.contracts.ContractPropertyViewModel";
  }
}
