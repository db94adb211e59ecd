/*
 * Recorder lifecycle notices: start, stop, ready, end and error, plus each data chunk as bytes.
 */
package com.seldezo.channel.sdk.platform;

public interface RecorderListener {
    void onStart();
    void onStop();
    void onData(byte[] data);
    void onError();
    void onReady();
    void onEnd();
}
