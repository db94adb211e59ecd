/*
 * Start, stop and per-call process operations; process takes five settings and returns a boolean.
 */
package com.seldezo.channel.sdk.platform;

public interface Processor {
    void onStart();
    boolean process(int volume, int header, boolean historyOnly, boolean flush, boolean noCompensate);
    void stop();
}
