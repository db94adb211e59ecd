/*
 * Base for codecs: pause, resume and stop notifications go to the current CodecCallback, and
 * readiness and events go to the PlaybackListener. readShorts is served from the subclass's
 * readSamples, while readBytes yields null. write does nothing, and stop only clears the running
 * flag.
 */
package com.seldezo.channel.sdk.platform;

import android.content.Context;

import com.seldezo.channel.sdk.SdkConfig;

abstract class BaseCodec implements Codec {

    protected SdkConfig config;

    protected PlaybackListener listener;
    protected CodecCallback callback;

    protected Thread worker;
    protected boolean running;

    protected int channels;

    protected int sampleRate;

    protected int gain;

    public BaseCodec(Context context, SdkConfig config) {
        this.config = config;
    }


    /**
     * Maps a level linearly to decibels and then to an amplitude factor: level 100 gives 0 dB and
     * 1.0, 50 gives -20 dB and 0.1, and 0 gives -40 dB and 0.01.
     */
    public static float levelToGain(int level) {
        double db = level * 0.4 - 40.0;
        return (float)Math.pow(10.0, db / 20.0);
    }

    @Override
    public void onStart() {

        // Notify on ready
        listener.onReady();
    }

    @Override
    public byte[] readBytes() {
        return null;
    }

    @Override
    public short[] readShorts() {
        return readSamples();
    }

    protected abstract short[] readSamples();

    @Override
    public void stopOutput() {
        // Read once so a concurrent setCallback(null) cannot clear it between check and call.
        CodecCallback callback = this.callback;
        if (callback != null) {
            callback.onStop();
        }
    }

    @Override
    public void resume() {
        CodecCallback callback = this.callback;
        if (callback != null) {
            callback.onResume();
        }
    }

    @Override
    public void pause() {
        CodecCallback callback = this.callback;
        if (callback != null) {
            callback.onPause();
        }
    }

    @Override
    public void onEvent(SdkEvent eventId, Object eventData) {

        // Notify about event with listener
        listener.onEvent(eventId, eventData);
    }

    @Override
    public void write(byte[] record, int sectionId, boolean last) {

        // Stub here
    }

    /**
     * Sets a listener for the codec if none is set yet.
     * @param listener Listener to set.
     */
    @Override
    public void setListener(PlaybackListener listener) {
        synchronized (this) {
            // onStart and onEvent call the listener without a null check, so one must be set
            // before either runs.
            if (this.listener == null) {
                this.listener = listener;
            }
        }
    }

    @Override
    public void setCallback(CodecCallback callback) {
        this.callback = callback;
    }

    @Override
    public void stop() {
        running = false;
    }
}
