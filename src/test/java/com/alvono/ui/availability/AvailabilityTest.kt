/*
 * Drives the availability section of the partner profile through the app's screens, against a
 * server listening on the port from BuildConfig.BASE_URL. A valid save is expected to return to
 * the profile summary, and reopening the section should show the saved value. An empty crew count
 * is expected to keep the page open and show an error.
 */
package com.alvono.ui.availability

import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

/** The availability page of the partner profile. */
@RunWith(RobolectricTestRunner::class)
class AvailabilityTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    /**
     * The port comes from BuildConfig.BASE_URL, so the app's requests reach this server. It is
     * stopped after each test so the next test can bind the port again.
     */
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun savedAvailabilityIsWhatThePageThenLoads() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Availability")
        // The field that reads 2 is set to 3.
        Screen.type(home.window.decorView, "2", "3")
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is com.alvono.ui.profile.ProfileSummaryFragment)
        Screen.tap(home.window.decorView, "Availability")
        // 3 is the typed value read back after reopening. 40 is the other field as the page loads
        // it; this test did not type it.
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("3", "40")))
    }

    @Test
    fun anEmptyCrewCountIsNotSaved() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Availability")
        // The field that reads 2 is cleared, which the page is expected to reject.
        Screen.type(home.window.decorView, "2", "")
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is AvailabilityFragment)
        assertTrue(AppHost.visibleTexts(home).contains("Crew count can't be empty"))
    }
}
