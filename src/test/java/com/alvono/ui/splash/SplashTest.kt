/*
 * Checks that a notification's JSON, given to the splash screen in the notification_data extra
 * after a login, reaches the home activity as the same text. The test runs against a StandInServer
 * on the port of BuildConfig.BASE_URL, which stop closes afterwards.
 */
package com.alvono.ui.splash

import android.content.Intent
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun aNotificationsDataIsHandedOnToHome() {
        // The test logs in before the splash starts; the cast to HomeScreenActivity below fails if
        // the splash starts any other activity.
        AppHost.logIn(app)
        val data = """{"notificationType":"2","id":"c1"}"""
        val splash = AppHost.launch(Intent(app, SplashActivity::class.java).putExtra("notification_data", data))

        val home = AppHost.follow(splash) as HomeScreenActivity
        // The extra is compared as one whole string, so the splash must pass it on unchanged.
        assertEquals(data, home.intent.getStringExtra("notification_data"))
    }
}
