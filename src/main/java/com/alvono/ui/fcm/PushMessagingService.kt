/*
 * Receives push messages and token refreshes. Each message first logs an analytics event, then its
 * data map is turned into a system notification whose tap target comes from buildPendingIntent.
 * That method wraps the type and id in NotificationData. For logged-in users it deep-links into
 * the home navigation graph; otherwise it opens the splash screen with the data as JSON. Fresh
 * tokens are sent to the user repository in a background coroutine.
 */
package com.alvono.ui.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import app.analytics2.AnalyticsEventsProvider
import app.analytics.AnalyticsEvents
import app.preferences.PreferenceManager
import app.request.model.UpdateUserRequestBody
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valbenex.provider.R
import com.alvono.repo.UserRepository
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.myjobs.MyJobsFragmentArgs
import com.alvono.ui.splash.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PushMessagingService : HiltPushMessagingService() {

    /**
     * All three lateinit fields must be injected before any callback runs, or the first access
     * throws.
     */
    @Inject
    lateinit var mPrefs: PreferenceManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var analytics: AnalyticsEventsProvider

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The event is published for every message, including ones that end up showing nothing.
        analytics.publish(AnalyticsEvents.notificationReceived())
        showNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("FCM Token received")

        // The update runs in GlobalScope, so it is not tied to the service's lifetime; the token
        // value itself is never logged.
        GlobalScope.launch {
            userRepository.update(UpdateUserRequestBody(fcmToken = token))
        }
    }

    /**
     * Returns true only after posting; a null message or any missing pm_title, pm_sound or pm_body
     * returns false with nothing shown.
     */
    private fun showNotification(remoteMessage: RemoteMessage?): Boolean {
        if (remoteMessage == null) return false

        val data = remoteMessage.data
        val title = data["pm_title"]
        val playSound = data["pm_sound"]
        val body = data["pm_body"]
        val notificationType = data["notification_type"]
        val id = data["id"]
        var sound: Uri

        // If the message contains data for notification,
        // prepare notification with appropriate launching intent depending on the notification type
        if (title != null && playSound != null && body != null) {
            val intent = buildPendingIntent(notificationType = notificationType, id = id)

            val notificationChannelId = "App Notification"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilder: NotificationCompat.Builder

            // Android O and later need a channel, so it is registered on every notification before
            // the builder is given its id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    notificationChannelId,
                    "App Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )

                notificationChannel.description =
                    "Job related notification will arrive through this channel!"
                notificationChannel.enableLights(true)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationChannel.lightColor = Color.BLUE

                notificationManager.createNotificationChannel(notificationChannel)
                notificationBuilder = NotificationCompat.Builder(this, notificationChannel.id)

            } else {
                notificationBuilder = NotificationCompat.Builder(this)
            }

            // Only the exact string "true" adds the default notification sound; "false" or "TRUE"
            // skip setSound, but the notification is still posted.
            if (playSound == "true") {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationBuilder.setSound(sound)
            }

            // The body is both the collapsed text and the expanded BigTextStyle text, and
            // auto-cancel dismisses the notification on tap.
            val notification = notificationBuilder
                .setSmallIcon(R.drawable.dashboard_shine)
                .setWhen(0L)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(baseContext.resources, R.drawable.notification_app_icon))
                .setContentIntent(intent)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentTitle(title)
                .setColor(ContextCompat.getColor(this, R.color.colorFbButton))
                .build()

            // A fixed id means each new notification replaces any earlier one still on screen.
            val notificationId = 3

            notificationManager.notify(notificationId, notification)

            return true

        } else {
            return false
        }
    }

    /**
     * Type "1" (AVAILABLE_JOB_VIEW) and type "0" (NEWSBOARD_VIEW) open home-graph destinations
     * only when logged in; every other case goes to the splash screen.
     */
    fun buildPendingIntent(notificationType: String?, id: String?): PendingIntent {
        val notificationData = NotificationData(notificationType = notificationType, id = id)

        val pendingIntent: PendingIntent
        if (notificationData.viewType == DeepLinkType.AVAILABLE_JOB_VIEW && mPrefs.isLoggedIn()) {
            val navBuilder = NavDeepLinkBuilder(this)
                    .setComponentName(HomeScreenActivity::class.java)
                    .setGraph(R.navigation.navigation_home)

            // A null or blank id opens the dashboard; otherwise the id is passed to my jobs as
            // jobId, so id "42" opens that job.
            if (id.isNullOrBlank()) {
                navBuilder.setDestination(R.id.nav_dashboard)
            } else {
                navBuilder
                        .setDestination(R.id.nav_myjobs)
                        .setArguments(MyJobsFragmentArgs(jobId = id).toBundle())
            }

            pendingIntent = navBuilder.createPendingIntent()
        } else if (notificationData.viewType == DeepLinkType.NEWSBOARD_VIEW && mPrefs.isLoggedIn()) {
            pendingIntent = NavDeepLinkBuilder(this)
                    .setComponentName(HomeScreenActivity::class.java)
                    .setGraph(R.navigation.navigation_home)
                    .setDestination(R.id.nav_newsboard)
                    .createPendingIntent()
        } else {
            // Logged-out users and types such as "2", "3" or unknown values reach this branch; the
            // JSON holds only notificationType and id, since viewType has no backing field.
            val intent = Intent(baseContext, SplashActivity::class.java)
            intent.putExtra("notification_data", Gson().toJson(notificationData))
            intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT

            // Masking to the low 28 bits keeps the request code non-negative and below 268435456,
            // and it varies per call so this PendingIntent does not match an older one.
            val requestID = (System.currentTimeMillis() and 0xfffffff).toInt()

            pendingIntent = PendingIntent.getActivity(this, requestID, intent, 0)
        }

        return pendingIntent
    }
}
