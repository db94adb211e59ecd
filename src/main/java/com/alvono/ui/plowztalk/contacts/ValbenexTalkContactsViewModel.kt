/*
 * Keeps a channel's contacts and at most one contact marked HEARING as the voice target. It turns
 * taps into VoiceTarget and VoiceStop commands on the event bus and mirrors bus state events into
 * per-user states. loadUsers fills users with every member set IDLE, and observeEvents must be
 * called before state events reach onStateChanged, which marks speakers TALKING or IDLE and ends
 * the connecting flag. Each user state change publishes the row index through speakingIndex, which
 * the fragment uses to redraw that row. When the last state is Disconnected, a tap instead sets
 * isConnecting and restarts the foreground service, first fetching session details if none are
 * cached.
 */
package com.alvono.ui.plowztalk.contacts

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Result
import com.alvono.repo.UserRepository
import com.alvono.services.response.ValbenexTalkUserState
import com.alvono.ui.plowztalk.ValbenexTalkEventBus
import com.alvono.ui.plowztalk.ValbenexTalkState
import com.alvono.ui.plowztalk.VoiceCommand
import com.alvono.ui.plowztalk.SeldezoForeGroundService
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.response.SeldezoDetailsResponse
import navigation.NavigationCommand
import com.seldezo.channel.sdk.SessionConnectError
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the contact list and the single voice target. It turns taps into voice commands on
 * ValbenexTalkEventBus.
 */
class ValbenexTalkContactsViewModel(
    private val userRepository: UserRepository,
    private val valbenexTalkEventBus: ValbenexTalkEventBus,
    private val analytics: AnalyticsEventsProvider,
    val application: Application
) : BaseViewModel() {

    // Params.
    private var session: SeldezoDetailsResponse? = null

    // Variables
    val users = ObservableArrayList<ValbenexTalkUserItem>()
    val statusMessage = ObservableField<String>()

    // State
    private val state = MutableLiveData<ValbenexTalkState>().apply { value = ValbenexTalkState.Connecting }
    /**
     * True from a reconnect tap until Connected or Disconnected arrives; the fragment shows its
     * progress dialog while it is true.
     */
    val isConnecting = MutableLiveData<Boolean>()
    /**
     * Index in users of the last user whose state changed; only updateUserState sets it.
     */
    val speakingIndex = MutableLiveData<Int>()

    // Status
    private fun onStateChanged(state: ValbenexTalkState) {
        // The latest state is kept so toggleVoice can tell whether the session is Disconnected.
        this.state.value = state
        when (state) {
            is ValbenexTalkState.VoiceReceived -> updateUserState(state.fromId, ValbenexTalkUserState.TALKING)
            is ValbenexTalkState.SpeakingStarted -> updateUserState(state.fromId, ValbenexTalkUserState.TALKING)
            is ValbenexTalkState.SpeakingStopped -> updateUserState(state.fromId, ValbenexTalkUserState.IDLE)
            is ValbenexTalkState.Connected -> isConnecting.value = false
            is ValbenexTalkState.Disconnected -> {
                // The error message appears only when a disconnect ends a reconnect that
                // toggleVoice started; a disconnect at any other time only records the state.
                if (isConnecting.value == true) {
                    isConnecting.value = false
                    longMessage.value = "Unable to connect Plowztalk."
                }
            }
            else -> {
            }
        }
    }

    private fun onEventError(error: Throwable) {

    }

    // Session
    private fun reConnect() {
        if (session == null) {
            // With no cached session, the details are fetched first, and on failure the screen is
            // told to finish instead of starting the service.
            viewModelScope.launch {
                when (val result = userRepository.getSeldezoDetails()) {
                    is Result.Success -> {
                        updateSession(result.output)
                        // The fetched details are cached, so later reconnects skip the fetch until
                        // a BAD_CREDENTIALS disconnect clears them.
                        application.startService(SeldezoForeGroundService.createStartIntent(application, result.output))
                    }
                    is Result.Error -> sendCommand(NavigationCommand.FinishEvent)
                }
            }
        } else {
            // Reuses the cached details without fetching.
            application.startService(SeldezoForeGroundService.createStartIntent(application, session!!))
        }
    }

    /**
     * Update user state.
     */
    private fun updateUserState(strId: String, userState: ValbenexTalkUserState) {
        // Unknown ids return without any change, so events for users not in the list are ignored.
        val user = users.firstOrNull { it.getValbenexTalkUser().id == strId }?.getValbenexTalkUser() ?: return
        // Repeating the same state returns early, so speakingIndex fires only on real changes.
        if (user.userState == userState) {
            return
        }
        user.userState = userState
        // The user was found above, so this index is never -1; with duplicate ids, the first match
        // is both changed and reported.
        val index = users.indexOfFirst { it.getValbenexTalkUser().id == strId }
        Timber.d("VOICE UPDATE USER :: " + index)
        speakingIndex.value = index
    }

    /**
     * Observe events from [ValbenexTalkEventBus].
     */
    fun observeEvents() {
        // Each call adds one subscription; errors go to onEventError, which does nothing with
        // them.
        disposables.add(valbenexTalkEventBus.stateEvents.subscribe({ onStateChanged(it) }, { onEventError(it) }))
    }

    /**
     * Start or stop voice for the user at [position].
     */
    fun toggleVoice(position: Int): Boolean {

        // A tap while disconnected only starts a reconnect and never posts a voice command.
        if (state.value is ValbenexTalkState.Disconnected) {
            isConnecting.value = true
            val reason = (state.value as? ValbenexTalkState.Disconnected)?.error
            // When the disconnect error's code is BAD_CREDENTIALS, the cached session is
            // dropped so reConnect fetches new details.
            if (reason?.code == SessionConnectError.Code.BAD_CREDENTIALS) {
                session = null
            }
            reConnect()
            return false
        }

        // Case by case: if A is HEARING, a tap on A stops it and a tap on any other user returns
        // false; if nobody is HEARING, a tap on a TALKING user returns false and a tap on an IDLE
        // user makes it the target, so at most one user is HEARING at a time.
        if (users.firstOrNull { it.getValbenexTalkUser().userState == ValbenexTalkUserState.HEARING } != null || users[position].getValbenexTalkUser().userState == ValbenexTalkUserState.TALKING) {
            if (users[position].getValbenexTalkUser().userState != ValbenexTalkUserState.HEARING) return false
            Timber.d("STOP VOICE")
            updateUserState(users[position].getValbenexTalkUser().id, ValbenexTalkUserState.IDLE)
            valbenexTalkEventBus.postVoiceCommand(VoiceCommand.VoiceStop)
            analytics.publish(AnalyticsEvents.viewedValbenexTalkStop(users[position].getValbenexTalkUser().id))
        } else {
            Timber.d("START VOICE :: " + users[position].getValbenexTalkUser().id + " ")
            val user = users[position].getValbenexTalkUser()
            // The command is posted before the state change, so the bus gets the new target before
            // the row redraws.
            valbenexTalkEventBus.postVoiceCommand(VoiceCommand.VoiceTarget(user.id))
            updateUserState(user.id, ValbenexTalkUserState.HEARING)
            analytics.publish(AnalyticsEvents.viewedValbenexTalkStart(user.id))
        }
        return true
    }

    /**
     * Null clears the cache, which makes the next reconnect fetch new details.
     */
    fun updateSession(session: SeldezoDetailsResponse?) {
        this.session = session
    }

    /**
     * Stop voice.
     */
    fun stopVoice() {
        // With no HEARING user, this does nothing, so it can be called on every view teardown.
        val user = users.firstOrNull { it.getValbenexTalkUser().userState == ValbenexTalkUserState.HEARING }?.getValbenexTalkUser()
        if (user != null) {
            updateUserState(user.id, ValbenexTalkUserState.IDLE)
            valbenexTalkEventBus.postVoiceCommand(VoiceCommand.VoiceStop)
            analytics.publish(AnalyticsEvents.viewedValbenexTalkStop(user.id))
        }
    }

    /**
     * Populate users
     */
    fun loadUsers(channel: String) {
        statusMessage.set("Contacts")
        loading.value = true
        viewModelScope.launch {
            when (val result = userRepository.getSeldezoChannelDetails(channel)) {
                is Result.Success -> {
                    // A null users list adds nothing; results are appended to users without
                    // clearing it first.
                    result.output.users?.forEach {
                        it.userState = ValbenexTalkUserState.IDLE
                        // Each item gets stopVoice as its callback.
                        users.add(ValbenexTalkUserItem(it) { stopVoice() })
                    }
                }
                is Result.Error -> {
                    postErrorMessage(result.exception)
                }
            }
            // Runs after both outcomes, so the loading flag is cleared on success and on error.
            loading.value = false
        }
    }
}
