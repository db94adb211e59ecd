/*
 * Declares the member-injection entry point the Hilt base fragment calls on its component.
 */
package com.alvono.ui.dashboard;

public interface NewDashBoardFragmentInjector {
  void inject(NewDashBoardFragment newdashboardfragment);
}
