/*
 * Declares the single method that injects dependencies into ContractPropertyFragment.
 */
package com.alvono.ui.contracts;

/**
 *
 * @see com.alvono.ui.contracts.ContractPropertyFragment
 */
public interface ContractPropertyInjector {

  void inject(ContractPropertyFragment contractPropertyFragment);
}
