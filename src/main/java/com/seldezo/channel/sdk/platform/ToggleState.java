/*
 * Holds a single enabled flag, set at construction and changed through setEnabled; subclasses may
 * read the protected field directly.
 */
package com.seldezo.channel.sdk.platform;

class ToggleState {
    protected boolean enabled;

    ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isEnabled() {
        return enabled;
    }
}
