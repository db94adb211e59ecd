/*
 * Runs startup work in one coroutine and then publishes where the app should go. It executes the
 * advertising client, gets the anonymous id, sends a one-time first-open event, and sets up
 * AppsFlyer with that id. Last, it sets HomeState when logged in or OnBoardingState otherwise.
 * Because the steps run in order, the state is set only after every earlier call returns.
 */
package com.alvono.ui.splash

import app.analytics2.AnalyticsEventsProvider
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.valbenex.common.base.BaseViewModel
import com.alvono.common.AdvertisingClient
import com.alvono.common.interactor.GetAnonymousId
import app.analytics.AnalyticsEvents
import kotlinx.coroutines.launch
import app.preferences.PreferenceManager

class SplashViewModel(
    private val preferenceManager: PreferenceManager,
    private val advertisingClient: AdvertisingClient,
    private val getAnonymousId: GetAnonymousId,
    private val analytics: AnalyticsEventsProvider,
    private val context: Application,
) : BaseViewModel() {
    private val _startState = MutableLiveData<SplashState>()
    val startState: LiveData<SplashState>
        get() = _startState

    fun startAppInitialization() {
        viewModelScope.launch {
            advertisingClient.execute()
            val anonymousUserId = getAnonymousId.executeCoRoutine()
            context.getSharedPreferences(
                "lifetimeprefs", Context.MODE_PRIVATE
            )?.let {
                // A missing key reads as false, so the first run publishes firstOpen and stores
                // true, and later runs skip it.
                if (it.getBoolean("first_time_open", false).not()) {
                    analytics.publish(AnalyticsEvents.firstOpen(anonymousUserId))
                    it.edit().apply {
                        putBoolean("first_time_open", true)
                        apply()
                    }
                }
            }
            // The customer user id is set before init and start are called.
            AppsFlyerLib.getInstance().setCustomerUserId(anonymousUserId)
            AppsFlyerLib.getInstance().init(
                "YOUR_APPSFLYER_DEV_KEY", null,
                context
            )
            AppsFlyerLib.getInstance().start(context)

            // The assignment happens inside viewModelScope, and the activity's observer reacts to
            // it by navigating.
            if (preferenceManager.isLoggedIn) {
                _startState.value = SplashState.HomeState
            } else {
                _startState.value = SplashState.OnBoardingState
            }
        }
    }
}
