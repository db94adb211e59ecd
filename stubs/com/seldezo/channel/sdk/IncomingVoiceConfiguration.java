// Stand-in for the push-to-talk SDK's IncomingVoiceConfiguration: how to play a coming voice message.
package com.seldezo.channel.sdk;

public class IncomingVoiceConfiguration {
}
