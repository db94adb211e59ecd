/*
 * Decides the first screen after launch. On create it publishes appOpen while the application's
 * initialized flag is unset, starts observing the view model's start state, then asks the update
 * helper whether an update exists. If there is no update, or if the helper does not claim a later
 * activity result, initialization runs. The resulting state opens onboarding or home and finishes
 * the splash.
 */
package com.alvono.ui.splash

import app.analytics2.AnalyticsEventsProvider
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.valbenex.common.base.AppUpdateHelper
import com.valbenex.provider.R
import com.qualaria.databinding.RelativeRootBinding
import com.alvono.base.ProviderApplication
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.onboardingpage.OnBoardingActivity
import app.analytics.AnalyticsEvents
import javax.inject.Inject

class SplashActivity(@LayoutRes private val layoutRes: Int = R.layout.activity_splash) :
    HiltSplashActivityBase<SplashViewModel, RelativeRootBinding>() {

    @Inject
    lateinit var appUpdateHelper: AppUpdateHelper

    @Inject
    lateinit var analytics: AnalyticsEventsProvider
    override val viewModel: SplashViewModel by viewModels()

    override val layoutId: Int get() = layoutRes

    /**
     * The observer is bound to this activity's lifecycle, so a state is delivered only while the
     * activity is at least started.
     */
    private fun observeStartState() {
        viewModel.startState.observe(this) {
            navigateOnState(it)
        }
    }

    private fun navigateOnState(state: SplashState?) {

        // A null state matches neither branch and is ignored.
        when (state) {
            is SplashState.OnBoardingState -> {
                startActivity(OnBoardingActivity.createIntent(this))
                finish()
            }
            is SplashState.HomeState -> {
                // The extra is passed on to home whether present or not. The viewed event is
                // published only when the extra exists.
                val notificationData = intent.getStringExtra("notification_data")
                if (notificationData != null) {
                    analytics.publish(AnalyticsEvents.notificationViewed())
                }
                startActivity(
                    HomeScreenActivity.createIntent(this, notificationData)
                )
                finish()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When handleActivityResult returns false, initialization starts. When it returns true,
        // this method starts nothing more.
        if (!appUpdateHelper.handleActivityResult(requestCode, resultCode)) {
            viewModel.startAppInitialization()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application as ProviderApplication
        // The flag is set before publishing, so a recreated splash does not send appOpen again
        // while the flag stays set.
        if (!application.isInitialized()){
            application.setInitialized(true)

            analytics.publish(AnalyticsEvents.appOpen())
        }

        observeStartState()
        appUpdateHelper.checkUpdateAvailable(this) {
            // A null result means no update is available, so startup continues. Otherwise the
            // helper's update flow is launched instead.
            if (it == null) {
                viewModel.startAppInitialization()
            } else {

                appUpdateHelper.startUpdate(this, it)
            }

        }
    }
}
