package com.seldezo.channel.sdk.platform;

/**
 * Extends AudioSource, so a codec is also read through readShorts and readBytes and is told about
 * pause, resume and stop.
 */
public interface Codec extends AudioSource {

    /**
     * Sets a callback.
     * @param callback Callback to set.
     */
    void setCallback(CodecCallback callback);

    /**
     * Sets a listener for the codec.
     * @param listener Listener to set.
     */
    void setListener(PlaybackListener listener);


    /**
     * Called on start.
     */
    void onStart();

    /**
     * Processes an event.
     * @param event Event to process.
     * @param data Optional additional details.
     */
    void onEvent(SdkEvent event, Object data);

    /**
     * Writes an audio chunk.
     * @param data Audio data.
     * @param sequenceId ID to be passed to the listener.
     * @param section Section flag.
     */
    void write(byte[] data, int sequenceId, boolean section);

    /**
     * Stops the codec.
     */
    void stop();

}
