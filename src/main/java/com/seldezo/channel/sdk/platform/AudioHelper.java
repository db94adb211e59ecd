/*
 * Wraps single AudioRecord and AudioTrack calls (release, stop, play, pause and flush) so that any
 * Throwable they raise is caught and dropped. Teardown and state changes can then go ahead
 * whatever state the object is in.
 */
package com.seldezo.channel.sdk.platform;

import android.media.AudioRecord;
import android.media.AudioTrack;

/**
 * Calls on AudioRecord and AudioTrack that ignore any errors.
 */
@SuppressWarnings("WeakerAccess")
class AudioHelper {
    static void releaseRecord(AudioRecord record) {
        if (record == null) {
            return;
        }
        try {
            record.release();
        } catch (Throwable ignore) {
        }
    }

    static void stopTrack(AudioTrack track) {
        // A null track makes track.stop() throw NullPointerException inside the try, and it is
        // swallowed like any other error; the same holds for playTrack, pauseTrack and flushTrack.
        try {
            track.stop();
        } catch (Throwable ignore) {
        }
    }

    static void releaseTrack(AudioTrack track) {
        if (track != null) {
            try {
                track.release();
            } catch (Throwable ignore) {
            }
        }
    }

    static void stopRecord(AudioRecord record) {
        if (record != null) {
            try {
                record.stop();
            } catch (Throwable ignore) {
            }
        }
    }

    static void playTrack(AudioTrack track) {
        try {
            track.play();
        } catch (Throwable ignore) {
        }
    }

    static void pauseTrack(AudioTrack track) {
        try {
            track.pause();
        } catch (Throwable ignore) {
        }
    }

    static void flushTrack(AudioTrack track) {
        try {
            track.flush();
        } catch (Throwable ignore) {
        }
    }
}
