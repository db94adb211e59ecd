/*
 * Checks TokenAuthenticator's renewal against a MockWebServer that has three replies queued: a
 * 401, a new session, and an empty success. The client from NetworkModule sends the stale session
 * token, meets the 401, and asks get_session_token for a new token with the user id and refresh
 * token. It then saves that token and retries the call with it. TestApp stands in for the Hilt
 * application, so the authenticator finds its SessionService through generatedComponent.
 */
package com.alvono.base

import android.app.Application
import app.di.NetworkModule
import app.preferences.PreferenceManager
import com.alvono.common.SessionService
import com.alvono.common.TokenAuthenticator
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = TokenAuthenticatorTest.TestApp::class)
class TokenAuthenticatorTest {

    /** Stands in for the Hilt application: hands TokenAuthenticator its SessionService. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Each test has to set this before its first call that can get a 401; reading it while
         * unset throws.
         */
        lateinit var sessionService: SessionService

        override fun generatedComponent(): Any =
            object : TokenAuthenticator.AuthServiceProvider, GeneratedComponent {
                // Read at the moment the authenticator asks, so a value set after the component
                // was handed out still takes effect.
                override fun getService() = sessionService
            }
    }

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun a401TradesTheRefreshTokenForANewSessionAndRetries() {
        // MockWebServer answers in queue order, so these replies meet the first call, the refresh
        // and the retry in turn.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"id":"w1","session_token":"fresh"}"""))
        server.enqueue(MockResponse().setBody("{}"))

        val app = RuntimeEnvironment.getApplication() as TestApp
        val preferences = PreferenceManager(app)
        preferences.saveUserId("w1")
        preferences.saveAuthToken("refresh-1")
        preferences.saveSessionToken("stale")
        val client = NetworkModule().provideOkHttpClient(AuthInterceptor(preferences), preferences, app)
        // The SessionService uses the same client, so the refresh request goes to the same mock
        // server and its body can be checked.
        app.sessionService = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
            .create(SessionService::class.java)

        val response = client.newCall(Request.Builder().url(server.url("/api/v6/jobs/active")).build()).execute()

        assertEquals(200, response.code)
        // takeRequest returns the requests in arrival order: first the stale call, then the
        // refresh, then the retry with the new token.
        assertEquals("Bearer stale", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/v2/workers/get_session_token", refresh.path)
        assertEquals("""{"id":"w1","refresh_token":"refresh-1"}""", refresh.body.readUtf8())
        assertEquals("Bearer fresh", server.takeRequest().getHeader("Authorization"))
        assertEquals("fresh", preferences.token)
    }
}
