// Stand-in for the push-to-talk SDK's Session: it connects to nothing, and tells its listener of
// each state change of the session and of its voice messages as it happens.
package com.seldezo.channel.sdk;

import android.content.Context;

public class Session {
    private SessionListener listener;
    private boolean connected;

    private Session() {
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    public void connect() {
        listener.onConnectStarted(this);
        connected = true;
        listener.onConnectSucceeded(this);
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        listener.onDisconnected(this);
    }

    /** A voice message to the whole channel. */
    public OutgoingVoiceStream startVoiceMessage() {
        return startVoiceMessage(null);
    }

    /** A voice message to one user of the channel; it starts at once and sends nothing. */
    public OutgoingVoiceStream startVoiceMessage(String recipient) {
        OutgoingVoiceStream stream = new OutgoingVoiceStream(this);
        stream.setState(VoiceStreamState.STARTING);
        stream.setState(VoiceStreamState.ACTIVE);
        return stream;
    }

    void onStateChanged(OutgoingVoiceStream stream) {
        listener.onOutgoingVoiceStateChanged(this, stream);
    }

    /** As nothing is connected to, the server, token, channel and credentials go unused. */
    public static class Builder {
        public Builder(Context context, String address, String authToken, String channel) {
        }

        public Builder setUsername(String username, String password) {
            return this;
        }

        public Session build() {
            return new Session();
        }
    }
}
