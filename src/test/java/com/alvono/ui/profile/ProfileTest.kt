/*
 * Checks the profile and partner profile pages against the StandInServer: the worker's details,
 * the insurance option's web page, the partner profile's services and sections, and a retry after
 * a failed load. Texts are found and tapped through Screen, which scrolls the shown lists to the
 * text first. The retry test stops the server, then replaces it and logs in again before tapping
 * retry.
 */
package com.alvono.ui.profile

import com.alvono.base.AppHost
import com.alvono.ui.webview.WebViewActivity
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URI

/** The profile and the partner profile summary. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private var server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun profileShowsTheWorkersDetailsAndItsInsuranceOptionOpensWithThem() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_profile)
        val texts = AppHost.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Reyes Yard Care", "dana@example.com", "5551234567", "Services", "Direct deposit")))

        // Screen.tap climbs from the text to the nearest view with a click listener and taps that
        // view.
        Screen.tap(home.window.decorView, "Thimble insurance")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The insurance page's query is built from the profile, form-encoded: a space becomes +
        // and @ becomes %40.
        assertEquals("https://order.yardcare.example/thimble?firstName=Dana+Reyes&email=dana%40example.com&company=Reyes+Yard+Care&zipcode=62701",
            started.getStringExtra(WebViewActivity.extraUrlKey))
    }

    @Test
    fun partnerProfileListsTheAddedServicesAndTheProfilesSections() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_partner_profile)
        val texts = AppHost.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lawn Mowing", "Primary service", "Yard Clean Up", "Availability")))
        // Only services the worker added are listed, so Mulch does not appear.
        assertFalse(texts.toString(), texts.contains("Mulch"))
    }

    @Test
    fun partnerProfileThatFailedToLoadLoadsOnRetry() {
        val home = AppHost.home(app)
        // The server stops before the page opens, so the partner profile's load fails.
        server.stop()
        AppHost.drawer(home, R.id.nav_partner_profile)
        assertFalse(AppHost.visibleTexts(home).contains("Lawn Mowing"))

        server = StandInServer(URI(BuildConfig.BASE_URL).port) // the backend back, the worker logged in to it again
        // The login is renewed for the new server before the retry is tapped.
        AppHost.logIn(app)
        Screen.tap(home.window.decorView, home.getString(R.string.profile_retry))
        // Screen.tap settles after the tap, so the reloaded services can be read at once.
        assertTrue(AppHost.visibleTexts(home).contains("Lawn Mowing"))
    }
}
