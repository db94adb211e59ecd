/*
 * Declares the single method that injects dependencies into AddonBottomSheetFragment.
 */
package com.alvono.ui.contracts.addonsheet;

/**
 *
 * @see com.alvono.ui.contracts.addonsheet.AddonBottomSheetFragment
 */
public interface AddonBottomSheetInjector {

  void inject(AddonBottomSheetFragment addonBottomSheetFragment);
}
