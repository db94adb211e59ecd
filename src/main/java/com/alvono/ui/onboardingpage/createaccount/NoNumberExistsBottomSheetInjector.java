/*
 * Lets the fragment component inject fields into a NoNumberExistsBottomSheet.
 */
package com.alvono.ui.onboardingpage.createaccount;

public interface NoNumberExistsBottomSheetInjector {
  void injectNoNumberExistsBottomSheet(NoNumberExistsBottomSheet noNumberExistsBottomSheet);
}
