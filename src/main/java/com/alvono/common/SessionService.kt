/*
 * Retrofit endpoint that exchanges a TokenRequestBody for a new SessionToken, returned as a Call
 * to run either synchronously or asynchronously.
 */
package com.alvono.common

import app.auth.model.TokenRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import app.session.SessionToken

interface SessionService {
    @POST("/api/v2/workers/get_session_token")
    fun getSessionToken(
        @Body tokenRequestBody: TokenRequestBody
    ): Call<SessionToken>

}
