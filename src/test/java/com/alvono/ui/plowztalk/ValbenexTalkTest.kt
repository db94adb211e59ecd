/*
 * Checks push-to-talk: the talk button opening the channel's contacts from the StandInServer, and
 * the actions on the foreground service's notification. The app only asks the system to start
 * SeldezoForeGroundService, so startedTalkService finds that request and builds and starts the
 * service itself. tapNotificationAction then sends the PendingIntent of a named action on the
 * service's last foreground notification. The service's start and stop requests are read back from
 * the application's shadow.
 */
package com.alvono.ui.plowztalk

import android.Manifest
import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsFragment
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.net.URI

/** Push-to-talk: the channel's contacts and the foreground service's notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the framework's BitmapFactory, which gives null for the notification's missing large icon
class ValbenexTalkTest {

    /**
     * JUnit builds a new instance for every test, so each test repeats this setup and starts its
     * own server.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /** Runs the talk service the app asked the system to start, as the system does. */
    private fun startedTalkService(): SeldezoForeGroundService {
        // The started-service requests are taken in order until one names the talk service, and
        // earlier requests for other services are skipped. When the requests run out, the sequence
        // ends and first throws NoSuchElementException.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SeldezoForeGroundService::class.java.name }
        // The service is built with the app's own intent, then created and started with flags 0
        // and start id 1.
        val service = Robolectric.buildService(SeldezoForeGroundService::class.java, intent).create().startCommand(0, 1).get()
        AppHost.settle()
        return service
    }

    private fun tapNotificationAction(service: SeldezoForeGroundService, title: String) {
        // The named action must exist on the last foreground notification, or first throws.
        // Sending its PendingIntent does what the user's tap on it would do.
        shadowOf(service).lastForegroundNotification!!.actions.first { it.title == title }.actionIntent.send()
        AppHost.settle()
    }

    @Test
    fun talkButtonOpensTheChannelsContactsFromTheServer() {
        // The microphone permission is granted before home starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = AppHost.home(app)
        // The service runs before the talk button is tapped.
        startedTalkService()
        // The talk button is found as the first shown FloatingActionButton, so no id is needed.
        Screen.shown(home.window.decorView).first { it is FloatingActionButton }.performClick() // the talk button
        AppHost.settle(2000)

        assertTrue(AppHost.shown(home) is ValbenexTalkContactsFragment)
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Dana Reyes", "Lee Park")))
    }

    @Test
    fun connectedTalkNotificationsDismissStopsTheService() {
        AppHost.home(app)
        val service = startedTalkService()
        // While connected, the notification offers Dismiss alone.
        assertEquals(listOf("Dismiss"), shadowOf(service).lastForegroundNotification!!.actions.map { it.title.toString() })

        tapNotificationAction(service, "Dismiss")
        // Dismiss makes the app ask the system to stop the talk service.
        assertEquals(SeldezoForeGroundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun droppedTalkNotificationsReconnectStartsTheServiceAgain() {
        AppHost.home(app)
        val service = startedTalkService()
        // Disconnecting the helper's session puts the notification into its dropped state, which
        // adds Reconnect before Dismiss.
        service.valbenexTalkHelper!!.session.disconnect()
        AppHost.settle()
        assertEquals(listOf("Reconnect", "Dismiss"), shadowOf(service).lastForegroundNotification!!.actions.map { it.title.toString() })

        tapNotificationAction(service, "Reconnect")
        // Reconnect makes the app ask the system to start the talk service again.
        assertEquals(SeldezoForeGroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
