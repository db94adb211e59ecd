// Stand-in for the push-to-talk SDK's VoiceStreamState: where a voice stream is in its life.
package com.seldezo.channel.sdk;

public enum VoiceStreamState { STARTING, ACTIVE, STOPPED, ERROR }
