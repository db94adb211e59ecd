package com.seldezo.channel.sdk.platform;

/**
 * An event a codec passes on to its playback listener, with optional data.
 */
public interface SdkEvent {
}
