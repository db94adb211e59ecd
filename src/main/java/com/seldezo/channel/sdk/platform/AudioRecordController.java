/*
 * Contract for setting the AudioRecord in use and pausing, stopping or enabling it.
 */
package com.seldezo.channel.sdk.platform;

import android.media.AudioRecord;

interface AudioRecordController {
    void setRecord(AudioRecord record);
    void setPaused(boolean paused);
    void stop();
    void setEnabled(boolean enabled);
}
