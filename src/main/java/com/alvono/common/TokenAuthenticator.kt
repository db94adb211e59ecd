/*
 * Renews the session when OkHttp reports an authentication challenge. It fetches a new session
 * token with the stored user id and refresh token, saves it, and retries the original request with
 * a Bearer header. The SessionService is looked up through a Hilt entry point on each call rather
 * than injected.
 */
package com.alvono.common

import android.app.Application
import app.auth.model.TokenRequestBody
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.preferences.PreferenceManager
import timber.log.Timber

class TokenAuthenticator(
    private val preferenceManager: PreferenceManager,
    private val app: Application
) : Authenticator {
    /**
     * Returning null tells OkHttp to stop and deliver the failed response. This happens when there
     * is no refresh token or the token call fails.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("401 in TokenAuthenticator ")
        var newToken: String? = null
        val authService = dagger.hilt.android.EntryPointAccessors.fromApplication(app,
            AuthServiceProvider::class.java).getService()
        if (preferenceManager.refreshToken.isNotEmpty()) {
            // execute() blocks, which works here because OkHttp calls authenticate on the thread
            // that is running the request.
            val tokenRequest =
                authService.getSessionToken(
                    TokenRequestBody(
                        preferenceManager.userID,
                        preferenceManager.refreshToken
                    )
                ).execute()
            if (tokenRequest.isSuccessful) {
                newToken = tokenRequest.body()?.sessionToken
                preferenceManager.saveSessionToken(newToken!!)
                return response.request
                    .newBuilder()
                    .header("Authorization", "Bearer $newToken").build()
            }
        }
        return null
    }

    @EntryPoint
    @InstallIn(
        SingletonComponent::class
    )
    interface AuthServiceProvider {
        fun getService(): SessionService
    }
}
