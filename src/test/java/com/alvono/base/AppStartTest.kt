/*
 * Launches SplashActivity under Robolectric with StandInServer on BASE_URL's port and follows the
 * activity it starts. With no stored login the next screen is onboarding. After AppHost.logIn it
 * is the home screen, whose dashboard must list the job the server has due today.
 */
package com.alvono.base

import android.content.Intent
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.onboardingpage.OnBoardingActivity
import com.alvono.ui.splash.SplashActivity
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

/** The app started from its launcher, through the real ProviderApplication and its component. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The manifest's providers are created with the application, before any test launches an
     * activity.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    /**
     * JUnit makes a new instance, and so a new server, for every test; stopping each one frees the
     * port for the next.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun withoutALoginTheSplashOpensOnboarding() {
        assertTrue(app is ProviderApplication)
        val splash = AppHost.launch(Intent(app, SplashActivity::class.java))

        assertTrue(AppHost.follow(splash) is OnBoardingActivity)
    }

    @Test
    fun withALoginTheSplashOpensHomeAndItsDashboard() {
        AppHost.logIn(app)
        val splash = AppHost.launch(Intent(app, SplashActivity::class.java))

        val home = AppHost.follow(splash)
        assertTrue(home is HomeScreenActivity)
        // Gives the dashboard's background loads three seconds to post their results before its
        // texts are read.
        AppHost.settle(3000)
        val texts = AppHost.visibleTexts(home!!)
        // the dashboard, with the worker's job due today from the server
        assertTrue(texts.toString(), texts.containsAll(listOf("Dashboard", "DUE TODAY: 1", "34 Oak Ave")))
    }
}
