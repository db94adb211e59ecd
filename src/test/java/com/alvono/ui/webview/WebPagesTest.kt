/*
 * Checks that the FAQ page and the profile's direct deposit page each load their web address with
 * the worker's token and user id added as a query, and that direct deposit finishes with an error
 * toast when the server is down as it starts. A StandInServer on the port of BuildConfig.BASE_URL
 * serves each test and is stopped afterwards.
 */
package com.alvono.ui.webview

import android.webkit.WebView
import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.net.URI

/** The web pages: the FAQ's crew portal and the profile's direct deposit, both with the worker's token. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    private val tokenedUrl = Regex("(.*)\\?token=[0-9a-f-]{36}&user_id=w1")

    @Test
    fun faqLoadsTheCrewPortalWithTheWorkersToken() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_faq)

        // lastLoadedUrl is the last URL that Robolectric's shadow saw passed to this WebView's
        // loadUrl.
        val loaded = shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The first argument is the failure message, so a miss shows the whole loaded URL; a URL
        // that doesn't match the pattern gives null, which fails against the expected address.
        assertEquals(loaded, "https://order.example/crewz", tokenedUrl.matchEntire(loaded)?.groupValues?.get(1))
    }

    @Test
    fun directDepositFromTheProfileLoadsWithTheWorkersToken() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_profile)
        Screen.tap(home.window.decorView, "Direct deposit")
        // The tap on Direct deposit must have started WebViewActivity, or the cast fails.
        val page = AppHost.follow(home) as WebViewActivity

        val loaded = shadowOf(page.findViewById<WebView>(R.id.webViewWV)).lastLoadedUrl
        assertEquals(loaded, "https://order.yardcare.example/direct-deposit/type", tokenedUrl.matchEntire(loaded)?.groupValues?.get(1))
    }

    @Test
    fun directDepositWithoutATokenClosesWithAnError() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_profile)
        Screen.tap(home.window.decorView, "Direct deposit")
        // The server is stopped after the tap but before the page starts, so the page starts with
        // no server to answer it.
        server.stop()
        val page = AppHost.follow(home) as WebViewActivity

        // Instead of loading anything, the page finishes itself and shows the toast checked next.
        assertTrue(page.isFinishing)
        assertEquals("Error occurred while loading!", ShadowToast.getTextOfLatestToast())
    }
}
