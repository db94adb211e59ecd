/*
 * Turns taps on the notification's Dismiss and Reconnect buttons into stopping or starting
 * SeldezoForeGroundService. The companion builds broadcast intents carrying the action strings
 * that onReceive matches on, and any other action is ignored.
 */
package com.alvono.ui.plowztalk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context : Context?, intent: Intent?) {
        val action : String? = intent!!.action
        if ("ACTION_DISCONNECTED" == action) {
            val serviceIntent = Intent(context, SeldezoForeGroundService::class.java)
            context?.stopService(serviceIntent)
        } else if("ACTION_RECONNECTED" == action) {
            val serviceIntent = Intent(context, SeldezoForeGroundService::class.java)
            // The service is started here without extras, so onStartCommand reads every one of
            // them as an empty string.
            context?.startService(serviceIntent)
        }
    }

    companion object{

        fun createDisconnectIntent(context: Context): Intent {
            val intent = Intent(context, NotificationActionReceiver::class.java)
            intent.action = "ACTION_DISCONNECTED"
            return intent
        }

        fun createReconnectIntent(context: Context): Intent {
            val intent = Intent(context, NotificationActionReceiver::class.java)
            intent.action = "ACTION_RECONNECTED"
            return intent
        }
    }

}
