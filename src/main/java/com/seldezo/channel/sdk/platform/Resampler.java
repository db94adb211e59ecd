/*
 * Changes a sample block's rate toward the rate fixed at construction by picking source samples at
 * scaled indices, without interpolation.
 */
package com.seldezo.channel.sdk.platform;

class Resampler {

    private int targetRate;

    Resampler(int targetRate) {
        this.targetRate = targetRate;
    }

    short[] resample(short[] source, int offset, int count, int sourceRate) {
        if ((source == null) || (offset < 0) || (count <= 0) || (offset + count > source.length) || (sourceRate <= 0) || (targetRate <= 0)) {
            return null;
        }
        int countResampled = (int)((long)count * (long)targetRate / (long)sourceRate);
        short[] result = ShortAllocator.allocate(countResampled);
        int countMinus1 = count - 1;
        int countResampledMinus1 = countResampled - 1;
        for (int i = 0; i < countResampled; i++) {
            // Maps output index i to source index i*(count-1)/(countResampled-1), so the first and
            // last samples line up: 4 samples going from 8000 to 16000 Hz give 8 outputs taken
            // from indices 0,0,0,1,1,2,2,3.
            int index = (countResampledMinus1 == 0 ? 0 : (int)(((long)i * (long)countMinus1) / (long)countResampledMinus1)) + offset;
            result[i] = source[index];
        }
        return result;
    }

}
