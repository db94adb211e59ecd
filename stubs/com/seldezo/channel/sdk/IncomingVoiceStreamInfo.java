// Stand-in for the push-to-talk SDK's IncomingVoiceStreamInfo: who a coming voice message is from.
package com.seldezo.channel.sdk;

public class IncomingVoiceStreamInfo {
    private final String sender;

    IncomingVoiceStreamInfo(String sender) {
        this.sender = sender;
    }

    public String getSender() { return sender; }
}
