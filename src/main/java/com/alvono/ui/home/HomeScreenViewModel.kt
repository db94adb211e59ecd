/*
 * Backs the home screen by exposing the user profile, admin flag, talk connection state, loading
 * flag and question dialogs as LiveData. setUpOnViewReady starts everything: it registers a
 * preference listener, sends the messaging token, starts the Seldezo connection and subscribes to
 * the talk event bus and question stream. Connection state is shared by connectToSeldezo, the bus
 * callback and navigateToValbenexTalk, which either navigates or restarts the connection depending
 * on that state and the cached seldezoConfig. A separate observer uploads stored up-sell rows.
 * onCleared removes the preference listener.
 */
package com.alvono.ui.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceManager
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Result
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.common.interactor.AnalyticsUserIdSetter
import com.alvono.data.db.dao.LiveListDao
import com.alvono.repo.JobRepository
import com.alvono.repo.UploadRepository
import com.alvono.repo.UserRepository
import com.alvono.ui.plowztalk.SeldezoForeGroundService
import com.alvono.ui.plowztalk.ValbenexTalkEventBus
import com.alvono.ui.plowztalk.ValbenexTalkState
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsFragmentArgs
import com.alvono.utils.extension.addTo
import com.alvono.utils.extension.openAppInStore
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.profile.ProviderProfile
import uploads.ProfileFetcher as GetProfile
import app.request.model.UpdateUserRequestBody
import app.request.model.UploadType
import app.response.SeldezoDetailsResponse
import com.seldezo.channel.sdk.SessionConnectError
import dialog.DialogData
import questions.QuestionFetcher
import questions.QuestionUpdater
import upsell.UpSellDto
import navigation.NavigationCommand
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Collections

/**
 * Coroutines run in viewModelScope and are cancelled when the view model is cleared, while Rx
 * subscriptions are added to disposables.
 */
class HomeScreenViewModel constructor(
    private val preferenceManager: PreferenceManager,
    private val setFireBaseCustomerID: AnalyticsUserIdSetter,
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository,
    private val jobRepository: JobRepository,
    private val application: Application,
    private val valbenexTalkEventBus: ValbenexTalkEventBus,
    private val profile: GetProfile,
    private val getQuestions: QuestionFetcher,
    private val analytics: AnalyticsEventsProvider,
    private val updateQuestionAnswer: QuestionUpdater,
    private val upSellDao: LiveListDao,
) : BaseViewModel() {

    private val userProfileLiveData = MutableLiveData<ProviderProfile>()
    /**
     * Read from preferences once at construction and afterwards refreshed only when the "is_admin"
     * key changes.
     */
    private val isAdminLiveData = MutableLiveData<Boolean>().also { it.value = preferenceManager.isAdmin }
    private val connectionStateLiveData = MutableLiveData<ValbenexTalkState>()
    private val loadingLiveData = MutableLiveData(false)
    private val dialogDataLiveData = MutableLiveData<DialogData>()

    /**
     * Set by a successful details fetch or by setSeldezoConfig. It is cleared only when navigation
     * meets a BAD_CREDENTIALS disconnect, and it lets a plain disconnect restart the service
     * without refetching.
     */
    private var seldezoConfig: SeldezoDetailsResponse? = null

    /**
     * Synchronized because ids are added on the main thread inside map and removed from coroutines
     * on Dispatchers.IO.
     */
    private val upSellsInFlight: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    init {
        // Starting in Connecting lets the first connectToSeldezo call pass its guard, and it makes
        // navigateToValbenexTalk ignore taps until the bus reports a state.
        connectionStateLiveData.value = ValbenexTalkState.Connecting
    }

    private fun connectToSeldezo() {
        // A fetch starts only from Connecting or Disconnected. Any other state set by the bus
        // leaves the existing session alone.
        if (connectionStateLiveData.value == ValbenexTalkState.Connecting ||
            connectionStateLiveData.value is ValbenexTalkState.Disconnected
        ) {
            connectionStateLiveData.value = ValbenexTalkState.Connecting
            viewModelScope.launch {
                when (val c = userRepository.getSeldezoDetails()) {
                    is Result.Success -> {
                        // State stays Connecting here; later states arrive through
                        // valbenexTalkEventBus via onConnectionStateChanged.
                        loadingLiveData.value = true
                        // Cached so a later Disconnected state can restart the service from
                        // navigateToValbenexTalk without another fetch.
                        seldezoConfig = c.output
                        application.startService(
                            SeldezoForeGroundService.createStartIntent(
                                application,
                                c.output
                            )
                        )
                    }
                    is Result.Error -> {
                        loadingLiveData.value = false
                        // Tagging the failure with this error makes the next navigateToValbenexTalk
                        // drop the cached config and fetch fresh details instead of reusing it.
                        connectionStateLiveData.value = ValbenexTalkState.Disconnected("retry").also {
                            it.error = SessionConnectError(SessionConnectError.Code.BAD_CREDENTIALS)
                        }
                    }
                }
            }
        }
    }

    val connectionState: MutableLiveData<ValbenexTalkState>
        get() = this.connectionStateLiveData

    val dialogData: LiveData<DialogData> by lazy { dialogDataLiveData }

    val loadingState: MutableLiveData<Boolean>
        get() = this.loadingLiveData

    val userProfile: LiveData<ProviderProfile> by lazy { userProfileLiveData }

    val isAdmin: LiveData<Boolean> by lazy { isAdminLiveData }


    /**
     * Only the "userProfile" and "is_admin" keys react. A profile change also resyncs the
     * analytics user ID so it matches the stored profile.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
            if (key == "userProfile") {
                userProfileLiveData.value = preferenceManager.providerProfile
                setFireBaseCustomerID.syncUserId()
            } else if (key == "is_admin") {
                isAdminLiveData.value = preferenceManager.isAdmin
            }
        }


    /**
     * For example, in the state Disconnected with BAD_CREDENTIALS, the cache is cleared and
     * details are fetched again. Any other Disconnected restarts the service from the cache, or
     * fetches if nothing is cached. Connecting does nothing. Every other state navigates to the
     * contacts screen.
     */
    fun navigateToValbenexTalk() {
        if (connectionStateLiveData.value is ValbenexTalkState.Connecting) {
            return
        } else if (connectionStateLiveData.value is ValbenexTalkState.Disconnected) {
            if ((connectionStateLiveData.value as? ValbenexTalkState.Disconnected)?.error?.code ==
                SessionConnectError.Code.BAD_CREDENTIALS
            ) {
                seldezoConfig = null
                connectToSeldezo()
                return
            }
            if (seldezoConfig != null) {
                application.startService(
                    SeldezoForeGroundService.createStartIntent(
                        application,
                        seldezoConfig!!
                    )
                )
            } else {
                connectToSeldezo()
            }
            return
        }
        // Falls back to an empty channel name when no config is cached or its channelName is null.
        var channelName = ""
        seldezoConfig?.let {
            channelName = it.channelName ?: ""
        }
        val args = ValbenexTalkContactsFragmentArgs(channelName).toBundle()
        sendCommand(
            NavigationCommand.ActionEvent(
                R.id.nav_valbenexTalkFragment,
                args
            )
        )
    }


    /**
     * A failed token task is only logged; on success the token is sent in an otherwise empty user
     * update.
     */
    private fun onFirebaseTokenReceived(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Timber.e(task.exception)
            return
        }

        viewModelScope.launch {
            task.result?.token.let { token ->
                userRepository.update(
                    UpdateUserRequestBody(
                        fcmToken = token
                    )
                )
            }
        }
    }

    /**
     * Every bus event overwrites the state, including the Connecting and Disconnected values that
     * connectToSeldezo and navigateToValbenexTalk branch on.
     */
    private fun onConnectionStateChanged(p: ValbenexTalkState) {
        connectionStateLiveData.value = p
    }

    private fun onDialogDataChanged(dialogData: DialogData) {
        dialogDataLiveData.value = dialogData
    }

    fun navigateToDialogAction(context: Context, dialogData: DialogData, actionID: Int) {
        // The answer is recorded fire-and-forget, and both success and error are ignored.
        val d = updateQuestionAnswer.execute(dialogData.id, actionID)
            .subscribe({}, {})

        d.addTo(disposables)

        // Only actionID 1002 takes the confirm path that opens the store; any other id is reported
        // as a dismissal.
        if (actionID == 1002) {
            analytics.publish(AnalyticsEvents.dialogActionConfirmed())
            context.openAppInStore()
        } else {
            analytics.publish(AnalyticsEvents.dialogActionDismissed())
        }
    }

    fun observeUpSellUploads(): LiveData<Boolean> {
        // Every emission of the table starts an upload for each stored row not already uploading.
        // A row is deleted only on SUCCESS, which emits again; failed rows stay and are retried on
        // the next emission.
        return upSellDao.observeAll().map {
            it.forEach { upSell ->
                if (!upSellsInFlight.add(upSell.id)) return@forEach
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val response = uploadRepository.uploadAllPhotos(
                            upSell.id,
                            UploadType.UPSELL,
                            upSell.description.toRequestBody(MultipartBody.FORM),
                            upSell.photos
                        )
                        when (response.status) {
                            // Any status other than SUCCESS keeps the row, so the next table
                            // emission retries it.
                            Resource.Status.SUCCESS -> upSellDao.delete(upSell)
                            else -> Unit
                        }
                    } finally {
                        // The id is released even when the upload throws or is cancelled;
                        // otherwise that row would never be retried.
                        upSellsInFlight.remove(upSell.id)
                    }
                }
            }
            // The mapped value is always true; map runs only while the returned LiveData has an
            // active observer, so uploads happen only then.
            return@map true
        }
    }

    fun setUpOnViewReady() {
        // The listener is registered before the profile is read, so a change that lands between
        // the two still updates userProfileLiveData.
        preferenceManager.registerListener(preferenceListener)
        userProfileLiveData.value = preferenceManager.providerProfile

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { onFirebaseTokenReceived(it) }
        // The result is discarded here.
        viewModelScope.launch { userRepository.getServices() }

        connectToSeldezo()

        // Errors are swallowed, so a failed profile fetch leaves the profile from preferences in
        // place.
        profile
            .execute()
            .subscribe({}, {})
            .addTo(disposables)

        // Errors from the bus are ignored, which ends state updates for this view model.
        disposables.add(
            valbenexTalkEventBus.stateEvents
                .subscribe(
                    { sideEffects: ValbenexTalkState ->
                        this.onConnectionStateChanged(sideEffects)
                    },
                    {}
                )
        )

        // Each emitted dialog replaces the previous value in dialogDataLiveData.
        getQuestions.execute()
            .subscribe(
                { dialogData: DialogData -> this.onDialogDataChanged(dialogData) },
                {}
            ).let {
                it.addTo(disposables)
            }
    }

    /**
     * A config supplied here is what the next plain Disconnected navigation uses to restart the
     * service.
     */
    fun setSeldezoConfig(config: SeldezoDetailsResponse?) {
        seldezoConfig = config
    }

    fun updateLocation(location: Location) {
        viewModelScope.launch {
            // Coordinates go as latitude then longitude in a two-element list.
            userRepository.update(
                UpdateUserRequestBody(
                    locationArray = arrayListOf(
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    override fun onCleared() {
        // Matches the registration in setUpOnViewReady, so preferences keep no reference to this
        // cleared view model.
        preferenceManager.unregisterListener(preferenceListener)
        super.onCleared()
    }
}
