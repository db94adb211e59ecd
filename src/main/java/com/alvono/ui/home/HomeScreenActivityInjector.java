package com.alvono.ui.home;

/** Entry point that injects a {@link HomeScreenActivity}. */
public interface HomeScreenActivityInjector {
  /**
   * Implemented by the generated component; sets the activity's injected fields.
   */
  void inject(HomeScreenActivity homeScreenActivity);
}
