package com.seldezo.channel.sdk.platform;

/**
 * A recorder is also an AudioSink, so setVolume, write, resumeSink, onPause, flushSink and release
 * apply to it alongside the calls declared here.
 */
public interface Recorder extends AudioSink {

    /**
     * Prepares the recorder.
     */
    void prepare();

    /**
     * Sets audio processor for this recorder.
     * @param codec Processor to set.
     */
    void setProcessor(Processor codec);

    /**
     * Sets a listener for this recorder.
     * @param listener Listener to set.
     */
    void setRecorderListener(RecorderListener listener);

    /**
     * Stops the recorder.
     */
    void stop();

    /**
     * Configures the recorder to produce audio with given sample rate.
     * @param sampleRate Required sample rate.
     * @return Whether the configuration was successful.
     */
    boolean configure(int sampleRate, boolean use_aec);

    /**
     * Returns sample rate of the produced audio.
     */
    int getSampleRate();

    /**
     * Returns name of the audio device.
     */
    String getDeviceName();

    /**
     * Returns the buffer.
     */
    byte[] getBuffer();

    /**
     * Returns size of the buffer.
     */
    int getBufferSize();

}
