/*
 * Collects a phone number for onboarding sign-in and hands it to EnterPhoneNumberViewModel for OTP
 * submission. On view creation it binds the view model, publishes a login analytics event and
 * wires the country picker, phone-number formatting, the keyboard action and a store link. It then
 * opens the system phone-number hint picker right away. If a hint is accepted, onActivityResult
 * fills the view model's number and country code and submits without typing. A country picked from
 * the dialog is written only to the country code text view.
 */
package com.alvono.ui.onboardingpage.enterphonenumber

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsEventsProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.textfield.TextInputEditText
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.OnCountryPickerListener
import com.valbenex.provider.R
import com.qualaria.databinding.EnterPhoneNumberBinding
import com.alvono.utils.extension.extractCountryCode
import com.alvono.utils.extension.extractPhoneNumber
import app.analytics.AnalyticsEvents
import javax.inject.Inject
import com.valbenex.provider.R.id as ViewIds

class EnterPhoneNumberFragment(override val layoutId: Int = R.layout.fragment_enter_phone_number) : EnterPhoneNumberFragmentBase<EnterPhoneNumberViewModel, EnterPhoneNumberBinding>(),
        OnCountryPickerListener {

    /**
     * Links the hint picker launched in requestPhoneHints to the check in onActivityResult, so
     * both places must use this same value.
     */
    private val CREDENTIAL_REQUEST_CODE: Int = 10001

    override val viewModel: EnterPhoneNumberViewModel by viewModels()
    @Inject lateinit var analytics: AnalyticsEventsProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as EnterPhoneNumberBinding).setViewModel(viewModel)

        setStatusBarColor(R.color.onboarding_status_bar_color)
        analytics.publish(AnalyticsEvents.login())

        view.findViewById<TextView>(ViewIds.countryCodeText)!!.setOnClickListener { view -> onCountryPickerClick(view) }
        // Formats digits as they are typed, so the field text can hold separators; the view model
        // strips them before validating.
        view.findViewById<TextInputEditText>(ViewIds.phoneNumberInput)!!.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        view.findViewById<TextInputEditText>(ViewIds.phoneNumberInput)!!.setOnEditorActionListener { view, actionId, event ->
            onPhoneEditorAction(view, actionId, event)
        }
        view.findViewById<TextView>(ViewIds.playStoreLink)!!.setOnClickListener { view -> openPlayStore(view) }
        // Opens the hint dialog each time the view is created; the chosen number arrives later
        // through onActivityResult.
        requestPhoneHints()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code is ignored, which leaves the user to type
        // the number.
        if (requestCode == CREDENTIAL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            val phoneNumber = credential?.getId()?.extractPhoneNumber()
            val countryCode = credential?.getId()?.extractCountryCode()

            // Fields are set only when both parts can be extracted. submitPhoneNumber still
            // applies its 10-digit check to the hinted number.
            if (!phoneNumber.isNullOrEmpty() && !countryCode.isNullOrEmpty()) {
                viewModel.phoneNumber.setValue(phoneNumber)
                viewModel.countryCode.setValue(countryCode)
                viewModel.submitPhoneNumber()
            }

        }
    }

    override fun onSelectCountry(country: Country?) {
        // A null country sets the text to null. The view model's countryCode is not changed here.
        view!!.findViewById<TextView>(ViewIds.countryCodeText)!!.text = country?.dialCode
    }

    private fun onCountryPickerClick(view: View) {
        showCountryPicker()
    }

    private fun onPhoneEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // IME_NULL matches a hardware Enter key as well as the soft keyboard's Done. Returning
        // false leaves the action unconsumed, so default handling still runs.
        if (EditorInfo.IME_ACTION_DONE == actionId || actionId == EditorInfo.IME_NULL) {
            viewModel.submitPhoneNumber()
        }
        return false
    }

    private fun openPlayStore(view: View) {
        // Tries the store app's market URI first and falls back to the web page when no activity
        // can handle it.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valbenex.app")))
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valbenex.app")))
        }
    }

    private fun showCountryPicker(){
        // If the fragment is not attached to an activity, no dialog is shown.
        activity?.let { activity ->
            CountryPicker.Builder().with(activity)
                    .listener(this)
                    .build()
                    .showDialog(activity)
        }
    }

    private fun requestPhoneHints() {
        val request: HintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val mCredentialsApiClient = Credentials.getClient(requireActivity())
        // Launching from the fragment routes the result to this fragment's onActivityResult with
        // CREDENTIAL_REQUEST_CODE.
        startIntentSenderForResult(mCredentialsApiClient.getHintPickerIntent(request).getIntentSender(), CREDENTIAL_REQUEST_CODE, null, 0, 0, 0, null)
    }
}
