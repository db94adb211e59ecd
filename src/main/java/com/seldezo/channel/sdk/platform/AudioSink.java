/*
 * Takes short sample writes plus volume, pause, resume, flush and release calls.
 */
package com.seldezo.channel.sdk.platform;

public interface AudioSink {

    void setVolume(int volume);

    void write(short[] values);

    void resumeSink();

    void onPause();

    void flushSink();

    void release();

}
