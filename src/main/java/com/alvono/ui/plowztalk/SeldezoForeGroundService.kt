/*
 * Runs the talk session in the foreground. onStartCommand builds one ValbenexTalkSession from the
 * start intent's string extras and connects it, and commands from the injected event bus reach
 * that session through handleVoiceCommand. Every state the session reports goes back to the bus
 * and then to a single notification whose buttons reach NotificationActionReceiver. onDestroy ends
 * the session and the bus subscription together.
 */
package com.alvono.ui.plowztalk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.valbenex.provider.R
import com.alvono.base.ChannelType
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.plowztalk.ValbenexTalkState.Connected
import com.alvono.ui.plowztalk.ValbenexTalkState.Connecting
import com.alvono.ui.plowztalk.ValbenexTalkState.Disconnected
import com.alvono.ui.plowztalk.ValbenexTalkState.SpeakingStarted
import com.alvono.ui.plowztalk.ValbenexTalkState.SpeakingStopped
import com.alvono.ui.plowztalk.VoiceCommand.VoiceTarget
import com.alvono.ui.plowztalk.contacts.ValbenexTalkContactsFragmentArgs
import com.seldezo.channel.sdk.SessionConnectError
import app.analytics.AnalyticsEvents
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.response.SeldezoDetailsResponse
import app.analytics2.AnalyticsEventsProvider

/**
 * Foreground service that owns one ValbenexTalkSession. It forwards voice commands from the event bus
 * to the session and shows each session state in one ongoing notification.
 */
class SeldezoForeGroundService : SeldezoServiceComponentBase() {

    /**
     * Created on first use in onCreate; onDestroy clears and disposes it, so it cannot hold
     * subscriptions after that.
     */
    private val disposables by lazy(::CompositeDisposable)
    /**
     * Set by the first onStartCommand and kept across later starts; other classes can read it, but
     * only this class replaces it.
     */
    var valbenexTalkHelper: ValbenexTalkSession? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // Subscribed in onCreate, before any onStartCommand, so commands posted before a session
        // exists are dropped by the safe calls in handleVoiceCommand. An error ends this
        // subscription, and after that no further commands reach the session.
        disposables.add(valbenexTalkEventBus
                .voiceCommands
                .subscribe( {
                    handleVoiceCommand(it)
                }, {
                    // errors are ignored
                }))
    }

    private fun handleVoiceCommand(it: VoiceCommand) {
        timber.log.Timber.d(it.toString() + ".toString() :: " + this)
        // A VoiceTarget with a null channel starts a message through the session overload without
        // a channel. Both branches do nothing while the session is not connected.
        when(it) {
            is VoiceTarget ->  valbenexTalkHelper?.startVoiceTo(it.channel)
            VoiceCommand.VoiceStop -> valbenexTalkHelper?.stopVoiceTo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the session whether it is connected or still connecting; the reference is cleared
        // either way.
        valbenexTalkHelper?.disconnect()
        valbenexTalkHelper = null
        disposables.clear()
        // Disposing after clear makes the container dispose anything added to it later, instead of
        // keeping it.
        disposables.dispose()
        timber.log.Timber.d("")
    }

    @Inject
    internal lateinit var valbenexTalkEventBus: ValbenexTalkEventBus

    @Inject
    internal lateinit var analytics: AnalyticsEventsProvider

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A later start keeps the first session and its channel and credentials, even when the new
        // intent carries different extras.
        if(valbenexTalkHelper == null) {
            valbenexTalkHelper = ValbenexTalkSession(this,
                    intent.getIntentExtra("channel", ""),
                    intent.getIntentExtra("UserName", ""),
                    intent.getIntentExtra("password", ""),
                    intent.getIntentExtra("token", ""),
                    intent.getIntentExtra("url", "")) { dispatchEvent(it) }
        }
        // Runs on every start. When already connected it only reports Connected again; otherwise
        // the SDK session is rebuilt with this intent's token. A null intent gives empty strings
        // for every extra.
        valbenexTalkHelper?.connect(intent.getIntentExtra("token", ""))
        // If the system kills the process, the service is not recreated, so the session stays down
        // until something starts the service again.
        return START_NOT_STICKY
    }

    private fun dispatchEvent(it: ValbenexTalkState) {
        valbenexTalkEventBus.postState(it)
        timber.log.Timber.d(it.toString())
        // Each state is posted to the bus first, so observers see it even when it changes nothing
        // here. Stopped, VoiceReceived, VoiceStarted and VoiceStopped fall into the empty else.
        when (it) {
            is Connecting -> showNotification("Connecting...", -1)
            is Disconnected -> {
                val error = it.error
                // Only a connect failure carries an error. BAD_CREDENTIALS asks the user to open
                // the app and offers just Dismiss. Any other disconnect, including onDisconnected
                // with a null error, also offers Reconnect.
                if(error != null && error.code == SessionConnectError.Code.BAD_CREDENTIALS) {
                    showNotification("Valbenex talk disconnected, Open the app to reconnect.", -1)
                } else
                    showNotification("Due to some reason valbenex talk disconnected", -1, "ACTION_RECONNECTED")
            }
            is Connected, is SpeakingStopped -> showNotification("Tap on disconnect to opt out", R.drawable.notification_mic_icon)
            is SpeakingStarted -> {
                analytics.publish(AnalyticsEvents.receivingValbenexTalk(it.fromId))
                showNotification("Some one is speaking...", R.drawable.notification_speaker_icon)
            }
            else -> {}
        }
    }

    /**
     * Every call rebuilds the whole notification. The default action gives a tap that opens the
     * talk screen plus Dismiss, while ACTION_RECONNECTED gives Reconnect and Dismiss with no tap
     * target.
     */
    private fun showNotification(contextText: String, largeIcon: Int, action: String = "ACTION_DISCONNECTED") {
        val channelId = ChannelType.FOREGROUND.id
        val notification = NotificationCompat.Builder(this, channelId)
                .setLargeIcon(BitmapFactory.decodeResource(resources, largeIcon))
                .setContentTitle("ValbenexTalk")
                .setContentText(contextText)
                .setSound(null)
                .setColor(ContextCompat.getColor(this@SeldezoForeGroundService, R.color.mowz_text_color))
                .setPriority(NotificationCompat.PRIORITY_LOW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notification.setSmallIcon(R.drawable.ic_mic_white_24dp)
        }
        // Deep link into the home activity's graph at the talk destination, passing the session's
        // channel, or an empty string before any session exists.
        val newPendingIntent : PendingIntent = NavDeepLinkBuilder(this)
                .setComponentName(HomeScreenActivity::class.java)
                .setGraph(R.navigation.navigation_home)
                .setDestination(R.id.nav_valbenexTalkFragment)
                .setArguments(ValbenexTalkContactsFragmentArgs(valbenexTalkHelper?.channel ?: "").toBundle())
                .createPendingIntent()
        if(action == "ACTION_RECONNECTED") {
            // Reconnect and Dismiss share request code 1011, but their intents differ in action,
            // so the system keeps them as two separate PendingIntents.
            notification.addAction(R.drawable.ic_refresh_black_24dp, "Reconnect",
                    PendingIntent.getBroadcast(this, 1011, NotificationActionReceiver.createReconnectIntent(this), PendingIntent.FLAG_UPDATE_CURRENT))
            notification.setContentIntent(null)
        } else
            notification.setContentIntent(newPendingIntent)


        notification
                .addAction(R.drawable.ic_cross_black, "Dismiss",
                        PendingIntent.getBroadcast(this, 1011, NotificationActionReceiver.createDisconnectIntent(this), PendingIntent.FLAG_UPDATE_CURRENT))
        // Reusing id 1010 on every call replaces the shown notification instead of adding another.
        startForeground(1010, notification.build())
    }

    companion object {

        /**
         * These keys must match the ones read in onStartCommand; a response field that is null is
         * read back there as an empty string.
         */
        fun createStartIntent(context: Context, seldezoDetailsResponse: SeldezoDetailsResponse): Intent {
            val intent = Intent(context, SeldezoForeGroundService::class.java)
            intent.putExtra("UserName", seldezoDetailsResponse.userName)
            intent.putExtra("password", seldezoDetailsResponse.password)
            intent.putExtra("token", seldezoDetailsResponse.token)
            intent.putExtra("channel", seldezoDetailsResponse.channelName)
            intent.putExtra("url", seldezoDetailsResponse.url)
            return intent
        }

        /**
         * Returns default both for a null intent and for a missing or null extra.
         */
        private fun Intent?.getIntentExtra(key: String, default: String): String {
            return this?.getStringExtra(key) ?: default
        }

    }
}
