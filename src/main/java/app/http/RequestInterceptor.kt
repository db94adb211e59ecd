/*
 * Adds headers to every request passing through OkHttp, asking for JSON in the language of the
 * device's first configured locale. The rebuilt request then continues down the chain unchanged
 * otherwise.
 */
package app.http

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for JSON in the language the app runs in.
 */
class RequestInterceptor(private val app: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", app.resources.configuration.locales[0].toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
