/*
 * Runs the screen where the user enters a one-time code. It copies the phone number and country
 * code from the navigation arguments into the view model and sends a completed pin to verifyOTP.
 * When loginState becomes HomeState, it opens the home activity and finishes the current one. In
 * parallel it starts the SMS retriever, and after that task succeeds it registers a receiver that
 * writes any received code into the view model's otp value. The receiverRegistered flag links that
 * registration in the success callback to the unregister step in onDestroyView.
 */
package com.alvono.ui.onboardingpage.enterotp

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valbenex.provider.R
import com.qualaria.databinding.EnterOtpBinding
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.splash.SplashState
import com.alvono.utils.SMSBroadcastReceiver
import com.alvono.utils.extension.hideKeyboard
import app.analytics.AnalyticsEvents
import kotlinx.android.synthetic.main.fragment_enter_otp.*
import app.analytics2.AnalyticsEventsProvider

class EnterOTPFragment(override val layoutId: Int = R.layout.fragment_enter_otp) :
    EnterOTPFragmentBase<EnterOTPViewModel, EnterOtpBinding>() {

    override val viewModel by viewModels<EnterOTPViewModel>()

    lateinit var analytics: AnalyticsEventsProvider

    /**
     * Both objects are created on first access inside onViewCreated, so requireContext is called
     * only while the fragment is attached.
     */
    private val smsClient by lazy { SmsRetriever.getClient(requireContext()) }
    private val smsReceiver by lazy { SMSBroadcastReceiver() }

    /**
     * This becomes true only after the receiver is registered, so onDestroyView unregisters only
     * what was actually registered, then resets the flag for the next view.
     */
    private var receiverRegistered = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setupWithNavController(findNavController())
        setStatusBarColor(R.color.white)
        analytics.publish(AnalyticsEvents.verifyPhone())

        (dataBinding as EnterOtpBinding).setViewModel(viewModel)
        // With no arguments the view model's phoneNumber stays null, and verifyOTP then posts a
        // message instead of calling the repository.
        arguments?.let {
            val safeArgs = EnterOTPFragmentArgs.fromBundle(it)
            viewModel.phoneNumber = safeArgs.phoneNumber
            viewModel.countryCode = safeArgs.countryCode
        }
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_black)

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Fires with the entered pin, and verifyOTP itself rejects a blank pin and any call made
        // while a verification is already loading.
        editText_OTP.setOnPinEnteredListener { str: CharSequence ->
            viewModel.verifyOTP(str)
            requireContext().hideKeyboard(editText_OTP)
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.loginState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SplashState.HomeState -> {
                    startActivity(HomeScreenActivity.createIntent(requireContext()))
                    // Break from this activity so we cant come back to this activity on back press
                    requireActivity().finish()
                }
                else -> {}
            }
        })

        // Listen for the OTP SMS once the retriever has started
        val owner = viewLifecycleOwner
        smsClient.startSmsRetriever().apply {
            addOnSuccessListener {
                // The retriever task can finish after the view is gone, and registering at that
                // point would add a receiver after onDestroyView has already run.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnSuccessListener
                smsReceiver.setListener(object : SMSBroadcastReceiver.OtpListener {
                    override fun onCodeReceived(otp: String) {
                        // Stores the code in the same otp LiveData that getSessionToken clears to
                        // null when the session-token request fails.
                        viewModel.otp.value = otp
                    }

                    override fun onTimeout() {
                    }
                })
                context?.registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
                receiverRegistered = true
            }
            addOnFailureListener { }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (receiverRegistered) activity?.unregisterReceiver(smsReceiver)
        receiverRegistered = false
    }
}
