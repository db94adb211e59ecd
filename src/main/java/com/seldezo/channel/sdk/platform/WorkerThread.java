package com.seldezo.channel.sdk.platform;

/**
 * Runs a task in a background thread.
 */
abstract class WorkerThread {

    private Thread thread = null;
    private Signal signal = new Signal();
    private volatile boolean running = false;
    private String threadName = "";

    public WorkerThread(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Negative durations return immediately. An interrupt ends the sleep early and is not
     * rethrown.
     */
    public static void sleepQuietly(long duration) {
        if (duration < 0) {
            return;
        }
        try {
            Thread.sleep(duration);
        } catch (InterruptedException e) {
            // Ignore quietly.
        }
    }

    /**
     * Signals for the worker thread (e.g. it can be used to wake up it).
     */
    public Signal getSignal() {
        return signal;
    }

    /**
     * Reads the field once, so a replacement cannot happen between the null check and isAlive.
     */
    public boolean isAlive() {
        Thread t = thread;
        return t != null && t.isAlive();
    }

    /**
     * Starts the worker thread.
     * @return True if started, false if already running.
     */
    public boolean start2() {
        // The running flag is checked and set under the lock, so two concurrent calls cannot both
        // start a thread.
        synchronized (this) {
            if (running) {
                return false;
            }

            running = true;
            // A signal left over from an earlier run is cleared before the new thread can see it.
            signal.clearSignal();
            final WorkerThread worker = this;
            Thread newThread = new Thread(new Runnable() {
                public void run() {
                    worker.runWork();
                    // The flag is reset only after runWork returns, so start2 refuses to start
                    // again until then.
                    running = false;
                    finished = running;
                }
            }, threadName);
            thread = newThread;
            newThread.start();

            return true;
        }
    }

    /**
     * The code to be executed in the worker thread.
     */
    protected abstract void runWork();

    private boolean finished;

}
