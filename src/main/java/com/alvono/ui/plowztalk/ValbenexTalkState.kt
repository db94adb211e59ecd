/*
 * Lists the states a ValbenexTalkSession reports. The service posts each one to the event bus but
 * shows only some of them in its notification. Connecting and Stopped carry no data; the others
 * carry a channel, a sender or a target name.
 */
package com.alvono.ui.plowztalk

import com.seldezo.channel.sdk.SessionConnectError

sealed class ValbenexTalkState {
    object Connecting: ValbenexTalkState()
    object Stopped: ValbenexTalkState()
    class Connected(val channel: String) : ValbenexTalkState()
    class SpeakingStarted(val fromId: String) : ValbenexTalkState()
    class SpeakingStopped(val fromId: String) : ValbenexTalkState()
    class VoiceReceived(val fromId: String) : ValbenexTalkState()
    class VoiceStarted(val name: String?) : ValbenexTalkState()
    class VoiceStopped(val name: String?) : ValbenexTalkState()
    class Disconnected(val reason: String) : ValbenexTalkState(){
        /**
         * Only ValbenexTalkSession sets this, in onConnectFailed. The service compares it against bad credentials.
         */
        var error : SessionConnectError? = null
    }
}
