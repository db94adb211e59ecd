/*
 * Handles login by one-time code for the OTP screen. verifyOTP checks its inputs and sets loading,
 * then asks the repository to verify the code. On success it saves the auth token, the logged-in
 * flag and the user id, exchanges the session for a session token, and fetches the profile. The
 * profile fetch sets loginState to HomeState whether it succeeds or fails, and the fragment
 * observes that state. phoneNumber and countryCode must be set by the fragment before either
 * verifyOTP or resendOtp can do anything.
 */
package com.alvono.ui.onboardingpage.enterotp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Result
import com.alvono.repo.UserRepository
import com.alvono.ui.splash.SplashState
import com.alvono.utils.extension.addTo
import app.analytics.AnalyticsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.response.AuthSession
import app.preferences.PreferenceManager
import timber.log.Timber
import app.analytics2.AnalyticsEventsProvider
import uploads.ProfileFetcher as GetProfile

class EnterOTPViewModel(
    private val userRepository: UserRepository,
    private val preference: PreferenceManager,
    private val getProfile: GetProfile,
    private val analytics: AnalyticsEventsProvider
) : BaseViewModel() {

    /**
     * Holds the code received by SMS, and is set to null when the session-token step fails.
     */
    val otp = MutableLiveData<String>()
    private val _loginState = MutableLiveData<SplashState>()
    val loginState: LiveData<SplashState>
        get() = _loginState
    var phoneNumber: String? = null
    var countryCode: String? = null

    /**
     * Rejects the request unless both fields are non-blank and phoneNumber has exactly 10
     * characters; for example, "555123456" has 9 characters and only gets the message. Unlike
     * verifyOTP, this does not use the loading flag.
     */
    fun resendOtp() {
        if (
            phoneNumber.isNullOrBlank() ||
            countryCode.isNullOrBlank() ||
            phoneNumber?.length != 10
        ) {
            postMessage("Phone number is not present ?")
            return
        }
        analytics.publish(AnalyticsEvents.resendOtp())
        viewModelScope.launch(Dispatchers.Main) {
            // The !! operators rely on the null and blank checks above.
            when (val result = userRepository.generateOtp(countryCode!!, phoneNumber!!)) {
                is Result.Success -> {
                    postMessage("OTP Sent")
                }
                is Result.Error -> {
                    postErrorMessage(result.exception)
                }
            }
        }
    }

    fun verifyOTP(otp: CharSequence?) {
        if (phoneNumber.isNullOrBlank()) {
            postMessage("Phone number is not present ?")
            return
        }
        if (otp.isNullOrBlank()) {
            postMessage("OTP can not be blank.")
            return
        }
        // A second pin entry made while a verification is still running returns silently, so only
        // one request is in flight at a time.
        if (loading.value == true) return
        loading.value = true

        viewModelScope.launch(Dispatchers.Main) {

            // Only the code and phone number are sent here; countryCode is not used in
            // verification.
            when (val result = userRepository.verifyOtp(otp.toString(), phoneNumber!!)) {
                is Result.Success -> {
                    analytics.publish(AnalyticsEvents.loginSuccess())
                    val authSession = result.output
                    preference.saveAuthToken(authSession.authToken)
                    preference.setLoggedIn(true)
                    preference.saveUserId(authSession.userId)
                    // Because this is a suspend call, loading is cleared only after the
                    // session-token request returns, which can happen before the profile fetch
                    // finishes.
                    getSessionToken(authSession)
                }
                is Result.Error -> {
                    analytics.publish(AnalyticsEvents.loginFailed())
                    Timber.e(result.exception)
                    postErrorMessage(result.exception)
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * Runs second in the login sequence: it saves the session token from the response and then
     * starts the profile fetch.
     */
    private suspend fun getSessionToken(authSession: AuthSession) {
        when (val result = userRepository.getSessionToken(authSession)) {
            is Result.Success -> {
                preference.saveSessionToken(result.output.authToken)
                fetchProfile()
            }
            is Result.Error -> {
                postErrorMessage(result.exception)
                otp.postValue(null)
            }
        }
    }

    /**
     * Both the success and the error callback set HomeState, so a failed profile lookup still
     * sends the user home. The subscription is kept in disposables.
     */
    private fun fetchProfile() {
        getProfile.execute()
            .subscribe(
                { _loginState.value = SplashState.HomeState },
                { _loginState.value = SplashState.HomeState }
            ).addTo(disposables)
    }
}
