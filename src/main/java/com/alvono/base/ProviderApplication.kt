/*
 * Sets up process-wide services when the application starts: a one-time file cleanup, crash
 * reporting through AppCenter, debug logging, RxPaparazzo registration, notification channels and
 * vector resource support. Channels are created for all three ChannelType entries, and only on
 * Android 8.0 and later, where NotificationChannel exists. An initialized flag is kept with plain
 * accessors for other code to read and set.
 */
package com.alvono.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.valbenex.provider.BuildConfig
import java.io.File
import timber.log.Timber

class ProviderApplication : BaseApplication() {
    /**
     * onCreate never touches this flag; only the two accessors read or change it.
     */
    private var initialized = false
    fun isInitialized(): Boolean {
        return initialized
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelType: ChannelType) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            channelType.id,
            channelType.displayName,
            channelType.importance
        )
        notificationChannel.enableLights(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.lightColor = Color.RED
        // The FOREGROUND channel has no sound. The other channels vibrate with the listed pattern,
        // which alternates off and on durations in milliseconds.
        if (channelType == ChannelType.FOREGROUND) notificationChannel.setSound(null, null) else {
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
        }
        // Creating a channel whose id already exists keeps the user's settings for it, so this
        // runs on every launch without resetting them.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onCreate() {
        super.onCreate()
        // One-time removal of ZoomTables.data, remembered by the "fixed" flag
        val sharedPref = getSharedPreferences("google_bug_154855417", MODE_PRIVATE)
        // The flag is written right after the delete, so the delete runs only on the first launch
        // after install or a data clear.
        if (!sharedPref.contains("fixed")) {
            File(filesDir, "ZoomTables.data").delete()
            sharedPref.edit().putBoolean("fixed", true).apply()
        }
        AppCenter.start(
            this,
            "<APP_CENTER_APP_SECRET>",
            Crashes::class.java
        )
        // Timber gets a DebugTree only in the qabuild and debug build types. Other builds log
        // nothing through Timber unless another tree is planted.
        if (BuildConfig.BUILD_TYPE == "qabuild" || BuildConfig.BUILD_TYPE == "debug") Timber.plant(Timber.DebugTree())
        RxPaparazzo.register(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(ChannelType.TRANSCATIONAL)
            createNotificationChannel(ChannelType.PROMOTIONAL)
            createNotificationChannel(ChannelType.FOREGROUND)
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
