// Stand-in for the push-to-talk SDK's SessionListener: told of the session's and its streams' changes.
package com.seldezo.channel.sdk;

public interface SessionListener {
    void onConnectStarted(Session session);

    void onConnectFailed(Session session, SessionConnectError error);

    void onConnectSucceeded(Session session);

    void onDisconnected(Session session);

    boolean onSessionWillReconnect(Session session, SessionReconnectReason reason);

    default void onChannelStatusUpdate(Session session) {
    }

    default void onEvent(Session session, SessionEvent event) {
    }

    void onOutgoingVoiceStateChanged(Session session, OutgoingVoiceStream stream);

    void onOutgoingVoiceError(Session session, OutgoingVoiceStream stream, OutgoingVoiceStreamError error);

    void onOutgoingVoiceProgress(Session session, OutgoingVoiceStream stream, int positionMillis);

    IncomingVoiceConfiguration onIncomingVoiceWillStart(Session session, IncomingVoiceStreamInfo streamInfo);

    void onIncomingVoiceStarted(Session session, IncomingVoiceStream stream);

    void onIncomingVoiceProgress(Session session, IncomingVoiceStream stream, int positionMillis);

    void onIncomingVoiceStopped(Session session, IncomingVoiceStream stream);

    void onTextMessage(Session session, String sender, String message);

    void onImageMessage(Session session, ImageInfo image);

    void onLocationMessage(Session session, String sender, Location location);
}
