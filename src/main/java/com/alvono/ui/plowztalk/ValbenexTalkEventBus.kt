package com.alvono.ui.plowztalk

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Shares voice commands and session states between callers and SeldezoForeGroundService. Readers get
 * only the read side; writes go through the two post methods.
 */
class ValbenexTalkEventBus {
        init {
                timber.log.Timber.d(toString())
        }
        private val stateSubject: Subject<ValbenexTalkState> = BehaviorSubject.create()
        private val commandSubject: Subject<VoiceCommand> = PublishSubject.create()
        val voiceCommands: Observable<VoiceCommand> = commandSubject
        val stateEvents: Observable<ValbenexTalkState> = stateSubject
        fun postVoiceCommand(event: VoiceCommand) = commandSubject.onNext(event)
        fun postState(event: ValbenexTalkState) = stateSubject.onNext(event)
}
