package com.seldezo.channel.sdk.platform;

/**
 * Source of audio data.
 */
public interface AudioSource {

    /**
     * Notifies that the output is stopping.
     */
    void stopOutput();

    /**
     * Notifies that the output started.
     */
    void resume();

    /**
     * Notifies that the output is pausing.
     */
    void pause();

    /**
     * Reads a chunk of raw short samples.
     * @return Audio data from source or null if none available.
     */
    short[] readShorts();

    /**
     * Reads a chunk of encoded audio data.
     * @return Encoded audio data or null if none available.
     */
    byte[] readBytes();

}
