/*
 * Receives readiness and events from a codec, range reports answered with a boolean, and a stop
 * request.
 */
package com.seldezo.channel.sdk.platform;

public interface PlaybackListener {
    void onReady();
    void onEvent(SdkEvent event, Object data);
    boolean onRange(int threadId, int from, int length, int section);
    void stop();
}
