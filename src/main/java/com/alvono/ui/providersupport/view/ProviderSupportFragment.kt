/*
 * A support screen with three buttons whose clicks go to an injected presenter. The presenter
 * answers through the MessageView callbacks, which here open an email composer, the phone dialer
 * or an SMS app. The fragment attaches to the presenter when its view is created, detaches when
 * the view is destroyed, and publishes a support analytics event each time the view is created.
 */
package com.alvono.ui.providersupport.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.preferences.PreferenceManager
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.utils.extension.sendEmail
import com.alvono.utils.extension.sendSms
import common.view.MessageView
import providersupport.ProviderSupportPresenter
import com.valbenex.provider.R.id as ViewIds
import javax.inject.Inject

class ProviderSupportFragment : ProviderSupportFragmentBase(),MessageView {
    @Inject
    lateinit var presenter: ProviderSupportPresenter

    override fun showTitle(emailAddress: String) {
        try {
            // The subject is "Provider  : " followed by the name stored in prefs; if no app can
            // handle the email, the exception is caught and nothing else happens.
            requireContext().sendEmail("", "Provider  : "+prefs.getName(), emailAddress)
        }
        catch (e:ActivityNotFoundException)
        {

        }
    }
    @Inject
    lateinit var prefs: PreferenceManager
    @Inject
    lateinit var analytics: AnalyticsEventsProvider
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        view.findViewById<MaterialButton>(ViewIds.firstButton).setOnClickListener {
            presenter.onFirstButtonClick()
        }
        view.findViewById<MaterialButton>(ViewIds.secondButton).setOnClickListener {
            presenter.onSecondButtonClick()
        }
        view.findViewById<MaterialButton>(ViewIds.thirdButton).setOnClickListener {
            presenter.onThirdButtonClick()
        }
        analytics.publish(AnalyticsEvents.providerSupport())
    }
    override fun getLayoutId(): Int = R.layout.fragment_provider_support

    override fun showError(number: String) {
        try
        {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only fills in the number in the dialer and does not place the call, so
            // no call permission is involved.
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        }
        catch (e:ActivityNotFoundException)
        {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun showMessage(number: String) {
       // The SMS is only sent while the fragment has a context; when it is detached, the call is
       // skipped.
       context?.let { it.sendSms("", number) }
    }
}
