package com.alvono.ui.plowztalk

import io.reactivex.h_2
import io.reactivex.subjects.a_2
import io.reactivex.subjects.b_2
import io.reactivex.subjects.c_2

/**
 * Shares voice commands and session states between callers and SeldezoForeGroundService. Readers get
 * only the read side; writes go through the two post methods.
 */
class ValbenexTalkEventBus {
        init {
                timber.log.a_2.a(toString())
        }
        private val stateSubject: c_2<ValbenexTalkState> = a_2.j0()
        private val commandSubject: c_2<VoiceCommand> = b_2.j0()
        val voiceCommands: h_2<VoiceCommand> = commandSubject
        val stateEvents: h_2<ValbenexTalkState> = stateSubject
        fun postVoiceCommand(event: VoiceCommand) = commandSubject.j(event)
        fun postState(event: ValbenexTalkState) = stateSubject.j(event)
}
