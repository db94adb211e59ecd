/*
 * Drives the coverage section of the partner profile against a server on the BASE_URL port. A
 * valid zip code is expected to save, and reopening should show it along with the loaded distance.
 * A zip code that is too short is expected to keep the page open with an error.
 */
package com.alvono.ui.coverage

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

/** The coverage page of the partner profile. */
@RunWith(RobolectricTestRunner::class)
class CoverageTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun savedCoverageIsWhatThePageThenLoads() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Coverage")
        // The field that reads 62701 is set to 62704.
        Screen.type(home.window.decorView, "62701", "62704")
        Screen.tap(home.window.decorView, "Save")

        Screen.tap(home.window.decorView, "Coverage")
        // 62704 is the saved value read back. "15 mi away" comes from what the page loads; it was
        // not typed.
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("62704", "15 mi away")))
    }

    @Test
    fun aShortZipCodeIsNotSaved() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Coverage")
        // A three-digit zip code, which the page is expected to reject before saving.
        Screen.type(home.window.decorView, "62701", "627")
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is CoverageFragment)
        assertTrue(AppHost.visibleTexts(home).contains("Please enter a valid zipcode"))
    }
}
