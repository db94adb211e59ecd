/*
 * Receives the broadcast that the SMS Retriever API sends when it has read a message for this app.
 * It takes the first run of five digits from the message text and hands it to the registered
 * listener as a one-time code. A retriever timeout is passed on as onTimeout. With no listener set
 * through setListener, both outcomes are ignored.
 */
package com.alvono.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {
    interface OtpListener {
        fun onCodeReceived(code: String)
        fun onTimeout()
    }

    /**
     * Held only by reference; setListener(null) detaches it, so later broadcasts produce no
     * callbacks.
     */
    private var listener: OtpListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Status codes other than SUCCESS and TIMEOUT fall into the empty else branch and
            // produce no callback.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val messageExtra: Any? =
                        extras!![SmsRetriever.EXTRA_SMS_MESSAGE]
                    var message: String = messageExtra as String
                    // find() takes the first five consecutive digits anywhere in the text, so
                    // "Your code is 482913" yields "48291"; a message with no such run calls
                    // nothing.
                    val patt: Pattern = Pattern.compile("\\d{5}") //5-digit code
                    val matcher = patt.matcher(message)
                    if (matcher.find()) {
                        listener?.onCodeReceived(matcher.group(0))
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()
                }
                else -> {
                }
            }
        }
    }

    fun setListener(listener: OtpListener?) {
        this.listener = listener
    }
}
