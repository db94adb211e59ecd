/*
 * Callbacks for pulling encoded bytes and for pause, stop, flush and resume notices.
 */
package com.seldezo.channel.sdk.platform;

public interface CodecCallback {
    byte[] readBytes();
    void onPause();
    void onStop();
    void onFlush();
    void onResume();
}
