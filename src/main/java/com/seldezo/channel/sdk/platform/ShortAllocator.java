package com.seldezo.channel.sdk.platform;

/**
 * Allocates the sample buffers of the audio layer.
 */
class ShortAllocator {
    static short[] allocate(int count) {
        return new short[count];
    }
}
