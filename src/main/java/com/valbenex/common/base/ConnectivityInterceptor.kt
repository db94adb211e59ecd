package com.valbenex.common.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

/**
 * Fails a request at once when the device has no network, with the UnknownHostException the
 * error handlers turn into their "not connected" message.
 */
class ConnectivityInterceptor(private val app: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            throw UnknownHostException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
