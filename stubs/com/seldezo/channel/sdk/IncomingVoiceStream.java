// Stand-in for the push-to-talk SDK's IncomingVoiceStream: a voice message being received.
package com.seldezo.channel.sdk;

public class IncomingVoiceStream {
    private final String sender;

    IncomingVoiceStream(String sender) {
        this.sender = sender;
    }

    public String getSender() { return sender; }
}
