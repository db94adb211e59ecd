package com.alvono.common

import android.app.Application
import app.preferences.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app install sends the request: its version and anonymous id.
 */
class AppInterceptor(
    private val app: Application,
    private val preferenceManager: PreferenceManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        val request = chain.request().newBuilder()
            .header("App-Version", version)
            .header("Anonymous-Id", preferenceManager.anonymousId)
            .build()
        return chain.proceed(request)
    }
}
