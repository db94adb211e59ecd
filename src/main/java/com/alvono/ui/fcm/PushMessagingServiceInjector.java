package com.alvono.ui.fcm;

/** Entry point that injects a {@link PushMessagingService}. */
public interface PushMessagingServiceInjector {
  /**
   * Implemented by the generated component; sets the service's injected fields.
   */
  void inject(PushMessagingService pushMessagingService);
}
