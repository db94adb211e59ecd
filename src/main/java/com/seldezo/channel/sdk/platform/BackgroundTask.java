/*
 * Runs doWork on an AsyncTask worker and catches and logs any Throwable it throws. Start and end
 * are reported to a TaskLog under the label that toString builds.
 */
package com.seldezo.channel.sdk.platform;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

@SuppressLint({"NewApi"})
abstract class BackgroundTask extends AsyncTask<Object, Void, Void> {

    private TaskLog log;
    private String name;

    BackgroundTask(TaskLog log, String name) {
        this.log = log;
        this.name = name;
        // The start entry is written at construction, before start is called.
        logStart();
    }

    public void logStart() {
        log.taskStarted(toString());
    }

    @Override
    protected Void doInBackground(Object[] params) {
        try {
            doWork();
        } catch (Throwable e) {
            Log.e("BackgroundTask", toString() + " failed", e);
        }
        logEnd();
        return null;
    }

    protected abstract String getTaskName();

    @Override
    public String toString() {
        return getTaskName() + ": " + name;
    }

    protected abstract void doWork();

    void start(Object... params) {
        try {
            // If executeOnExecutor throws, plain execute is tried; if that also fails, logEnd
            // keeps the log's start and end entries paired.
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Throwable e) {
            try {
                super.execute(params);
            } catch (Throwable e2) {
                logEnd();
            }
        }
    }

    public void logEnd() {
        log.taskFinished(toString());
    }
}
