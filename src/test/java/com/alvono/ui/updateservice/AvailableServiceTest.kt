/*
 * Goes from the profile to the services screen, selects Mulch and submits, then checks that the
 * services activity finishes and that the partner profile, opened afterwards, lists Mulch. A
 * StandInServer on the port of BuildConfig.BASE_URL serves the test and is stopped after it.
 */
package com.alvono.ui.updateservice

import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.alvono.ui.updateservice.view.AvailableServiceActivity
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

/** Updating the offered services from the profile. */
@RunWith(RobolectricTestRunner::class)
class AvailableServiceTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun addingAServiceReachesTheServerAndThePartnerProfile() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_profile)
        Screen.tap(home.window.decorView, "Services")
        // The cast fails if the tap on Services started any activity but AvailableServiceActivity.
        val services = AppHost.follow(home) as AvailableServiceActivity

        Screen.tap(services.window.decorView, "Mulch")
        Screen.tap(services.window.decorView, "Submit")
        // isFinishing turns true once the activity has called finish, so Submit must close the
        // screen.
        assertTrue(services.isFinishing)
        // The partner profile is opened only after the submit, so what it lists was loaded after
        // the service was added.
        AppHost.drawer(home, R.id.nav_partner_profile)
        assertTrue(AppHost.visibleTexts(home).contains("Mulch"))
    }
}
