/*
 * Validates the entered phone number and asks UserRepository to generate an OTP, then turns the
 * result into navigation or messages. submitPhoneNumber reads both LiveData fields, strips
 * non-digits and requires exactly 10 digits and a non-blank code before calling generateOTP.
 * generateOTP runs on the main dispatcher and keeps loading true for the duration of the
 * repository call. Success navigates to the OTP screen; a missing-number error opens the account
 * bottom sheet; any other error is logged and posted.
 */
package com.alvono.ui.onboardingpage.enterphonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Result
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.alvono.repo.UserRepository
import app.network.error.ApiErrorCode
import navigation.NavigationCommand
import com.alvono.ui.onboardingpage.createaccount.CreateAccountFragmentArgs
import com.alvono.ui.onboardingpage.enterotp.EnterOTPFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber

class EnterPhoneNumberViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * May hold formatted text such as "(555) 123-4567"; only digits are used at submit time.
     */
    val phoneNumber = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()

    private fun generateOTP(countryCode: String, phoneNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Both result branches fall through to the reset below, so loading returns to false
            // after either outcome.
            this@EnterPhoneNumberViewModel.loading.setValue(true)
            val codeResult = userRepository.generateOtp(countryCode, phoneNumber)
            when (codeResult) {
                is Result.Success -> {
                    // Non-release builds show the raw response body
                    if (BuildConfig.BUILD_TYPE == "qabuild" || BuildConfig.BUILD_TYPE == "debug") {
                        // Assumes the success output is a ResponseBody and reads it fully into the
                        // message.
                        postMessage((codeResult.output as ResponseBody).string())
                    }
                    sendCommand(NavigationCommand.ActionEvent(R.id.action_fragment_on_boarding_to_fragment_otp,
                            EnterOTPFragmentArgs(phoneNumber, countryCode).toBundle()))
                }
                is Result.Error -> {
                    // Passes only the phone number to the account bottom sheet, not the country
                    // code.
                    if (codeResult.errorCode == ApiErrorCode.MOBILE_NUMBER_DOES_NOT_EXISTS.code) {
                        sendCommand(NavigationCommand.ActionEvent(R.id.action_fragment_onboarding_to_fragment_no_number_exists_bottom_sheet, CreateAccountFragmentArgs(phoneNumber).toBundle()))
                    } else {
                        Timber.e(codeResult.exception)
                        postErrorMessage(codeResult.exception)
                    }
                }
            }
            this@EnterPhoneNumberViewModel.loading.setValue(false)
        }
    }

    init {
        // Starts at "+1", so the code is non-blank until something overwrites it.
        countryCode.setValue("+1")
    }

    /**
     * Removes every non-digit; for example, "(555) 123-4567" becomes "5551234567".
     */
    private fun getPhoneDigits() : String? = phoneNumber.getValue()?.replace("[\\D]".toRegex(), "")

    fun submitPhoneNumber() {
        val phone = getPhoneDigits()
        val code = countryCode.getValue()
        // For example, "555-1234" leaves 7 digits and posts the message, while "(555) 123-4567"
        // leaves 10 digits and passes.
        if (code.isNullOrBlank() || phone.isNullOrBlank() || phone.trim().length != 10) {
            postMessage("Invalid phone number")
        } else {
            // Sends the stripped digits, not the formatted field text, along with the country
            // code.
            generateOTP(code ?: "+1", phone)
        }
    }
}
