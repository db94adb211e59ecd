/*
 * Sends Firebase Messaging a message broadcast and a new token, and checks what
 * PushMessagingService does with each. A job message should post a notification whose content
 * intent opens that job's details. A new token should reach the server under the worker's record.
 * service() builds and creates the service with Robolectric, and its binder is handed to
 * Firebase's binding.
 */
package com.alvono.ui.fcm

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.jobdetails.JobDetailsFragment
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /**
     * Each call builds and creates a new service instance.
     */
    private fun service() = Robolectric.buildService(PushMessagingService::class.java).create().get()

    @Test
    fun aJobMessagePushedThroughFirebaseShowsANotificationThatOpensTheJob() {
        AppHost.logIn(app)
        // The title, body and sound fill the notification. The type and the id j4 select the job
        // that opening the notification should lead to.
        val message = Bundle().apply {
            putString("pm_title", "New job"); putString("pm_body", "Lawn Mowing at 90 Maple Dr"); putString("pm_sound", "true")
            putString("notification_type", "1"); putString("id", "j4")
        }
        // Robolectric binds no service itself: Firebase's binding gets the service's binder, as the system would hand it
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName),
            ComponentName(app, PushMessagingService::class.java), service().onBind(Intent()))
        // This is the broadcast Firebase's receiver handles. It then binds the MESSAGING_EVENT
        // service registered above to deliver the message.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtras(message))
        AppHost.settle()

        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is read back by its id, and its title must match pm_title.
        val notification = shadowOf(notifications).getNotification(3)
        assertEquals("New job", shadowOf(notification).contentTitle)
        // Launching the content intent's last saved intent stands for tapping the notification.
        // The 3000 ms settle lets the app navigate to the job details.
        val home = AppHost.launch(shadowOf(notification.contentIntent).savedIntents.last()) as HomeScreenActivity
        AppHost.settle(3000)
        val jobDetails = AppHost.shown(home) as JobDetailsFragment
        // The job id is expected to arrive as the details fragment's navigation argument.
        assertEquals("j4", JobDetailsFragmentArgs.fromBundle(jobDetails.requireArguments()).jobId)
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        AppHost.logIn(app)

        // onNewToken is called directly on the service; the token is expected under the worker's
        // fcm_token.
        service().onNewToken("token-2")
        AppHost.settle()

        assertEquals("token-2", server.stored("worker").asJsonObject["fcm_token"].asString)
    }
}
