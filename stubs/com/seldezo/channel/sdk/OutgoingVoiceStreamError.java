// Stand-in for the push-to-talk SDK's OutgoingVoiceStreamError: why sending a voice message failed.
package com.seldezo.channel.sdk;

public class OutgoingVoiceStreamError {
}
