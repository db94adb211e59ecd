/*
 * connect builds and starts a fresh SDK Session unless one is already connected, and the connected
 * flag then gates startVoiceTo and stopVoiceTo. The outgoing stream these methods start reports
 * back through onOutgoingVoiceStateChanged. Incoming speech surfaces through
 * onIncomingVoiceWillStart, onIncomingVoiceProgress and onIncomingVoiceStopped. Text, image and
 * location callbacks are left empty, and every reconnect request from the SDK is declined.
 */
package com.alvono.ui.plowztalk

import android.content.Context
import com.seldezo.channel.sdk.ImageInfo
import com.seldezo.channel.sdk.IncomingVoiceConfiguration
import com.seldezo.channel.sdk.IncomingVoiceStream
import com.seldezo.channel.sdk.IncomingVoiceStreamInfo
import com.seldezo.channel.sdk.Location
import com.seldezo.channel.sdk.OutgoingVoiceStream
import com.seldezo.channel.sdk.OutgoingVoiceStreamError
import com.seldezo.channel.sdk.Session
import com.seldezo.channel.sdk.SessionConnectError
import com.seldezo.channel.sdk.SessionEvent
import com.seldezo.channel.sdk.SessionListener
import com.seldezo.channel.sdk.SessionReconnectReason
import com.seldezo.channel.sdk.VoiceStreamState

/**
 * Wraps one SDK session for a fixed channel and reports its callbacks as ValbenexTalkState through
 * onStateChange.
 */
class ValbenexTalkSession(
        private val context: Context,
        val channel: String,
        private val username: String,
        private val password: String,
        private var token: String,
        private val serverAddress: String,
        private val onStateChange: (ValbenexTalkState) -> Unit
) : SessionListener {
        private var sdkStream: IncomingVoiceStream? = null
        /**
         * Holds the outgoing stream from startVoiceTo, or the first stream seen in
         * onOutgoingVoiceStateChanged when none was stored. stopVoiceTo stops it and
         * onDisconnected drops it.
         */
        private var incomingStream: OutgoingVoiceStream? = null
        /**
         * Channel of the current outgoing message, or null for a message without a channel; it is
         * echoed in VoiceStarted and VoiceStopped and reset by stopVoiceTo.
         */
        private var voiceTarget: String? = null
        /**
         * Set true in onConnectSucceeded and false in onDisconnected; every public voice call
         * checks it first.
         */
        private var connected = false
        /**
         * Reassigned by each connect made while not connected; disconnect checks isInitialized
         * because it can run before any connect.
         */
        lateinit var session: Session
        /**
         * While connected, newtoken is ignored and Connected is reported again. Otherwise any
         * earlier Session, even one still connecting, is disconnected before its replacement is
         * built, so the old one is torn down before the new one starts.
         */
        fun connect(newtoken: String) {
                if (connected) {
                        onStateChange.invoke(ValbenexTalkState.Connected(channel))
                } else {
                        token = newtoken
                        if (::session.isInitialized) session.disconnect()
                        session = Session.Builder(context, serverAddress, newtoken, channel)
                                .setUsername(username, password)
                                .build()
                        // Registered before connect() so any callback fired by connect() already
                        // finds this listener.
                        session.setSessionListener(this)
                        timber.log.Timber.d("$username::$channel")
                        session.connect()
                }
        }
        fun disconnect() {
                // A session still connecting is disconnected too, as connect() does before a new
                // attempt.
                if (::session.isInitialized) session.disconnect()
        }
        /**
         * Returns without effect when not connected. A null channel uses the startVoiceMessage
         * overload that takes no channel.
         */
        fun startVoiceTo(channel: String?) {
                if (!connected) return
                voiceTarget = channel
                incomingStream = if (channel == null) session.startVoiceMessage() else session.startVoiceMessage(channel)
                timber.log.Timber.d("Voice to $channel && $incomingStream")
        }
        /**
         * voiceTarget is cleared at once, so a VoiceStopped reported after this carries a null
         * name.
         */
        fun stopVoiceTo() {
                if (!connected) return
                incomingStream?.stop()
                voiceTarget = null
        }
        override fun onEvent(
                session: Session,
                event: SessionEvent
        ) {
                super.onEvent(session, event)
        }
        override fun onLocationMessage(
                session: Session,
                sender: String,
                location: Location
        ) {
        }
        /**
         * This is the only place a Disconnected gets an error; the service picks its message and
         * buttons from the error's code.
         */
        override fun onConnectFailed(
                session: Session,
                error: SessionConnectError
        ) {
                timber.log.Timber.d(error.toString())
                onStateChange.invoke(ValbenexTalkState.Disconnected("Cred error").apply { this.error = error })
        }
        override fun onOutgoingVoiceProgress(
                session: Session,
                stream: OutgoingVoiceStream,
                index: Int
        ) {
        }
        /**
         * Called with a progress index, so one incoming message can yield many VoiceReceived
         * states.
         */
        override fun onIncomingVoiceProgress(
                session: Session,
                stream: IncomingVoiceStream,
                index: Int
        ) {
                onStateChange.invoke(ValbenexTalkState.VoiceReceived(stream.sender))
        }
        override fun onConnectStarted(session: Session) {
                onStateChange.invoke(ValbenexTalkState.Connecting)
        }
        override fun onDisconnected(session: Session) {
                // Clears stream state and connected so voice calls return early until
                // onConnectSucceeded runs again.
                connected = false
                sdkStream = null
                incomingStream = null
                onStateChange.invoke(ValbenexTalkState.Disconnected("Disconnected for some reason"))
        }
        override fun onImageMessage(
                session: Session,
                imageInfo: ImageInfo
        ) {
        }
        /**
         * Returns false for every reason, leaving reconnects to connect; the notification's
         * Reconnect button reaches connect by starting the service again.
         */
        override fun onSessionWillReconnect(
                session: Session,
                reason: SessionReconnectReason
        ) = false
        /**
         * Connected is also what connect reports when it is called while already connected.
         */
        override fun onConnectSucceeded(session: Session) {
                connected = true
                onStateChange.invoke(ValbenexTalkState.Connected(channel))
        }
        override fun onOutgoingVoiceStateChanged(
                session: Session,
                stream: OutgoingVoiceStream
        ) {
                // Adopts the first stream the SDK reports when startVoiceTo stored none; after
                // that, callbacks for any stream read the stored stream's state.
                if (incomingStream == null) {
                        incomingStream = stream
                }
                // STARTING and ACTIVE both map to VoiceStarted, so one message can report it
                // twice. ERROR maps to Stopped, which carries no target, and other states report
                // nothing.
                when (incomingStream?.state) {
                        VoiceStreamState.STARTING, VoiceStreamState.ACTIVE -> onStateChange.invoke(ValbenexTalkState.VoiceStarted(voiceTarget))
                        VoiceStreamState.STOPPED -> onStateChange.invoke(ValbenexTalkState.VoiceStopped(voiceTarget))
                        VoiceStreamState.ERROR -> onStateChange.invoke(ValbenexTalkState.Stopped)
                        else -> {}
                }
        }
        override fun onIncomingVoiceStarted(
                session: Session,
                stream: IncomingVoiceStream
        ) {
        }
        override fun onTextMessage(
                session: Session,
                sender: String,
                message: String
        ) {
        }
        override fun onIncomingVoiceWillStart(session: Session, streamInfo: IncomingVoiceStreamInfo): IncomingVoiceConfiguration? {
                // Each incoming message yields SpeakingStarted here and SpeakingStopped in
                // onIncomingVoiceStopped, which the service shows with speaker and mic icons.
                onStateChange.invoke(ValbenexTalkState.SpeakingStarted(streamInfo.sender))
                return null
        }
        override fun onOutgoingVoiceError(
                session: Session,
                stream: OutgoingVoiceStream,
                error: OutgoingVoiceStreamError
        ) {
                // Only logged; any state passed to onStateChange comes from
                // onOutgoingVoiceStateChanged if the stream reports ERROR.
                timber.log.Timber.d(error.toString())
        }
        override fun onIncomingVoiceStopped(
                session: Session,
                stream: IncomingVoiceStream
        ) {
                onStateChange.invoke(ValbenexTalkState.SpeakingStopped(stream.sender))
        }
        override fun onChannelStatusUpdate(session: Session) {
                super.onChannelStatusUpdate(session)
        }
}
