package com.seldezo.channel.sdk.platform;

/**
 * Told when a background task starts and when it finishes, by the task's name.
 */
interface TaskLog {
    void taskStarted(String task);
    void taskFinished(String task);
}
