/*
 * Checks that the three support buttons on the provider support page, opened from the drawer, each
 * start an outside activity: an email to the support address, a dial and an SMS to the support
 * number. The application comes from Robolectric with AppHost.startProviders run on it, a
 * StandInServer listens on the port of BuildConfig.BASE_URL, and stop closes that server after the
 * test.
 */
package com.alvono.ui.providersupport

import android.content.Intent
import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import providersupport.ProviderSupportPresenter
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URI

/** Provider support: email, call, message. */
@RunWith(RobolectricTestRunner::class)
class ProviderSupportTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun supportButtonsOpenAnEmailACallAndAMessageToSupport() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_provider_support)
        val root = home.window.decorView
        // Each button is tapped in turn and the next started activity is read right after its tap,
        // so the list keeps the order Email, Call, Message that the assertions below index by.
        // nextStartedActivity also takes the intent off Robolectric's queue, so a tap can never be
        // paired with an earlier one.
        val started = listOf("Email us", "Call us", "Send a message").map { Screen.tap(root, it); shadowOf(home).nextStartedActivity }

        // The email and the message both use ACTION_SENDTO, so only the extra and the data checked
        // next tell them apart.
        assertEquals(listOf(Intent.ACTION_SENDTO, Intent.ACTION_DIAL, Intent.ACTION_SENDTO), started.map { it.action })
        // The address travels as a one-element EXTRA_EMAIL array, not in the intent's data.
        assertArrayEquals(arrayOf(ProviderSupportPresenter.SUPPORT_EMAIL), started[0].getStringArrayExtra(Intent.EXTRA_EMAIL))
        // drop(1) leaves the call and message intents, whose data carry the same support number
        // under the tel: and sms: schemes.
        assertEquals(listOf("tel:${ProviderSupportPresenter.SUPPORT_NUMBER}", "sms:${ProviderSupportPresenter.SUPPORT_NUMBER}"),
            started.drop(1).map { it.data.toString() })
    }
}
