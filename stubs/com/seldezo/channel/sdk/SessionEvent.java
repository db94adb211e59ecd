// Stand-in for the push-to-talk SDK's SessionEvent: a notice from the server.
package com.seldezo.channel.sdk;

public class SessionEvent {
}
