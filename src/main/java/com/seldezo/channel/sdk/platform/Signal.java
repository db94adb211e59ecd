/*
 * Monitor-based signalling: signal and signalNow set a flag and wake every waiter, and waitLocked
 * waits on the monitor up to a timeout. Errors from wait or notify, interruption included, are
 * swallowed.
 */
package com.seldezo.channel.sdk.platform;

class Signal {

    private boolean signaled;

    public Signal() {
    }

    public void notifyWaiters() {
        try {
            notifyAll();
        } catch (Throwable t) { }
    }

    public void waitLocked(long timeout) {
        if (timeout < 0) {
            return;
        }
        synchronized (this) {
            waitTimeout(timeout);
        }
    }

    public synchronized void wakeUp() {
        notifyWaiters();
    }

    /**
     * The caller must already hold this monitor; a timeout of 0 waits until notified, and a
     * negative one returns at once.
     */
    public void waitTimeout(long timeout) {
        if (timeout < 0) {
            return;
        }
        try {
            wait(timeout);
        } catch (Throwable t) { }
    }

    public boolean isSignaled() {
        return signaled;
    }

    public synchronized void clearSignal() {
        signaled = false;
    }

    public synchronized void signalNow() {
        signaled = true;
        notifyWaiters();
    }

    public synchronized void signal() {
        signaled = true;
        notifyWaiters();
    }

}
