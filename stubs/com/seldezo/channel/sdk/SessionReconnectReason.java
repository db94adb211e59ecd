// Stand-in for the push-to-talk SDK's SessionReconnectReason: why the session is about to reconnect.
package com.seldezo.channel.sdk;

public class SessionReconnectReason {
}
