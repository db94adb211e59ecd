package com.alvono.ui.plowztalk

import android.content.Context
import com.seldezo.channel.sdk.c_2
import com.seldezo.channel.sdk.d_2
import com.seldezo.channel.sdk.e_2
import com.seldezo.channel.sdk.f_2
import com.seldezo.channel.sdk.g_2
import com.seldezo.channel.sdk.j_2
import com.seldezo.channel.sdk.l_2
import com.seldezo.channel.sdk.m_2
import com.seldezo.channel.sdk.n_2
import com.seldezo.channel.sdk.o_2
import com.seldezo.channel.sdk.p_2
import com.seldezo.channel.sdk.q_2
import com.seldezo.channel.sdk.w_2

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
) : q_2 {
        private var sdkStream: e_2? = null
        private var incomingStream: l_2? = null
        private var voiceTarget: String? = null
        /**
         * Set true in i and false in f; every public voice call checks it first.
         */
        private var connected = false
        lateinit var session: o_2
        fun connect(newtoken: String) {
                // A repeat start while connected only re-announces Connected, so the notification
                // is refreshed; newtoken is not used here.
                if (connected) {
                        onStateChange.invoke(ValbenexTalkState.Connected(channel))
                } else {
                        token = newtoken
                        // A new session object is built on each attempt while not connected.
                        session = o_2.a_2(context, serverAddress, newtoken, channel)
                                .b(username, password)
                                .a()
                        // Registered before n() so any callback fired by n() already finds this
                        // listener.
                        session.J(this)
                        timber.log.a_2.a("$username::$channel")
                        session.n()
                }
        }
        fun disconnect() {
                // connected can only be true after session was assigned, so this never reads the
                // lateinit property early.
                if (connected) session.o()
        }
        fun startVoiceTo(channel: String?) {
                // Returns early until connected, which also ensures session is assigned.
                if (!connected) return
                voiceTarget = channel
                // The returned stream replaces incomingStream; stopVoiceTo acts on it.
                incomingStream = if (channel == null) session.M() else session.N(channel)
                timber.log.a_2.a("Voice to $channel && $incomingStream")
        }
        fun stopVoiceTo() {
                if (!connected) return
                voiceTarget = null
                incomingStream?.u()
        }
        override fun j(
                session: o_2,
                event: g_2
        ) {
                super.j(session, event)
        }
        override fun a(
                session: o_2,
                sender: String,
                location: j_2
        ) {
        }
        override fun b(
                session: o_2,
                error: p_2
        ) {
                timber.log.a_2.a(error.toString())
                // Every error here becomes Disconnected with the error attached. The service reads
                // that error to choose its notification.
                onStateChange.invoke(ValbenexTalkState.Disconnected("Cred error").apply { this.error = error })
        }
        override fun c(
                session: o_2,
                stream: l_2,
                index: Int
        ) {
        }
        override fun d(
                session: o_2,
                stream: e_2,
                index: Int
        ) {
                onStateChange.invoke(ValbenexTalkState.VoiceReceived(stream.t()))
        }
        override fun e(session: o_2) {
                onStateChange.invoke(ValbenexTalkState.Connecting)
        }
        override fun f(session: o_2) {
                // Clears stream state and connected so voice calls return early until i runs
                // again.
                connected = false
                sdkStream = null
                incomingStream = null
                onStateChange.invoke(ValbenexTalkState.Disconnected("Disconnected for some reason"))
        }
        override fun g(
                session: o_2,
                imageInfo: c_2
        ) {
        }
        override fun h(
                session: o_2,
                reason: n_2
        ) = false
        override fun i(session: o_2) {
                connected = true
                onStateChange.invoke(ValbenexTalkState.Connected(channel))
        }
        override fun k(
                session: o_2,
                stream: l_2
        ) {
                // Keeps an already held stream, so the reported state follows incomingStream
                // rather than always the stream passed in.
                if (incomingStream == null) {
                        incomingStream = stream
                }
                when (incomingStream?.e()) {
                        // voiceTarget is null after stopVoiceTo, so later reports carry a null
                        // name.
                        w_2.STARTING, w_2.ACTIVE -> onStateChange.invoke(ValbenexTalkState.VoiceStarted(voiceTarget))
                        w_2.STOPPED -> onStateChange.invoke(ValbenexTalkState.VoiceStopped(voiceTarget))
                        w_2.ERROR -> onStateChange.invoke(ValbenexTalkState.Stopped)
                }
        }
        override fun l(
                session: o_2,
                stream: e_2
        ) {
        }
        override fun m(
                session: o_2,
                sender: String,
                message: String
        ) {
        }
        override fun n(session: o_2, streamInfo: f_2): d_2? {
                onStateChange.invoke(ValbenexTalkState.SpeakingStarted(streamInfo.a()))
                return null
        }
        override fun o(
                session: o_2,
                stream: l_2,
                error: m_2
        ) {
                timber.log.a_2.a(error.toString())
        }
        override fun p(
                session: o_2,
                stream: e_2
        ) {
                onStateChange.invoke(ValbenexTalkState.SpeakingStopped(stream.t()))
        }
        override fun q(session: o_2) {
                super.q(session)
        }
}
