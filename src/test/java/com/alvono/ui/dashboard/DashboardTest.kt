/*
 * Opens the dashboard from the drawer and checks the shown counts, the job due today and the
 * promo. It then turns on auto route from the dashboard and checks both the switch on the auto
 * route screen and the profile the server stored.
 */
package com.alvono.ui.dashboard

import androidx.appcompat.widget.SwitchCompat
import com.alvono.base.AppHost
import com.alvono.ui.myjobs.autoroute.AutoRouteActivity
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

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun theDashboardShowsTheCountsTheJobDueTodayAndThePromo() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_dashboard)

        val texts = AppHost.visibleTexts(home)
        // Labels and values are checked as separate strings, so each count is expected in its own
        // view.
        assertTrue(texts.toString(), texts.containsAll(listOf("ACTIVE", "3", "AVAILABLE", "4", "DUE TODAY: 1", "34 Oak Ave",
            "Add mulch to your services")))
    }

    @Test
    fun turningOnAutoRouteReachesTheServerAndTheSwitch() {
        val home = AppHost.home(app)
        home.findViewById<android.view.View>(R.id.button_turn_on_auto_route).performClick()
        // AppHost.follow opens the activity the click started, which must be the auto route
        // screen.
        val autoRoute = AppHost.follow(home) as AutoRouteActivity

        // The tap goes to the layout container, not the switch, and is expected to toggle the
        // switch.
        autoRoute.findViewById<android.view.View>(R.id.autoRouteLayoutContainer).performClick()
        AppHost.settle()

        assertTrue(autoRoute.findViewById<SwitchCompat>(R.id.autoRouteSwitch).isChecked)
        // server.stored("profile") holds what the app sent. auto_route being true shows the change
        // reached the server and was not only shown on screen.
        assertTrue(server.stored("profile").asJsonObject["auto_route"].asBoolean)
    }
}
