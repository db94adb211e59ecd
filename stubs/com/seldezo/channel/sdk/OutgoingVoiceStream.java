// Stand-in for the push-to-talk SDK's OutgoingVoiceStream: a voice message being sent; each state
// change goes to the session's listener.
package com.seldezo.channel.sdk;

public class OutgoingVoiceStream {
    private final Session session;
    private VoiceStreamState state;

    OutgoingVoiceStream(Session session) {
        this.session = session;
    }

    public VoiceStreamState getState() {
        return state;
    }

    public void stop() {
        if (state != VoiceStreamState.STOPPED) setState(VoiceStreamState.STOPPED);
    }

    void setState(VoiceStreamState state) {
        this.state = state;
        session.onStateChanged(this);
    }
}
