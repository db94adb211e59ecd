/*
 * Exercises the app's network stack against StandInServer: one OkHttp client, Retrofit and
 * UserRepository are built from NetworkModule as the app builds them. The test application's
 * sessionService is set so TokenAuthenticator can renew sessions. The tests cover OTP login and
 * the tokens it saves, renewal after the server expires every session, and a job leaving the
 * available list for the active groups once accepted. Each test that needs a session calls logIn
 * first, and the server stops after every test.
 */
package com.alvono.base

import app.di.NetworkModule
import app.di.ServicesModule
import app.network.error.ApiErrorCode
import app.preferences.PreferenceManager
import com.alvono.common.TokenAuthenticator
import com.alvono.repo.UserRepository
import com.alvono.repo.remotedata.JobRemoteDataSource
import com.alvono.repo.remotedata.UserRemoteDataSource
import com.valbenex.common.base.Resource
import com.valbenex.common.base.Result
import com.valbenex.provider.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.URI

/** The app's network classes, built as the DI component builds them, against the stand-in server on BASE_URL's port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TokenAuthenticatorTest.TestApp::class)
class StandInBackendTest {

    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)
    private val app = RuntimeEnvironment.getApplication() as TokenAuthenticatorTest.TestApp
    private val preferences = PreferenceManager(app)
    private val network = NetworkModule()
    /**
     * Every service built here shares this one client, so each call carries AuthInterceptor's
     * headers and reads the same preferences.
     */
    private val retrofit = network.provideRetrofit(network.provideOkHttpClient(AuthInterceptor(preferences), preferences, app))
    private val userService = network.provideUserService(retrofit)
    private val users = UserRepository(userService, UserRemoteDataSource(userService), preferences)

    init {
        // TokenAuthenticator reaches its SessionService through the application, so this has to be
        // set before any call can meet an expired session.
        app.sessionService = ServicesModule().provideTokenService(retrofit)
    }

    @After
    fun stop() = server.stop()

    /** What EnterOTPViewModel does on a verified OTP. */
    private fun logIn() = runBlocking {
        // The OTP has to be generated before it can be verified; if either step fails, the cast
        // throws and the test fails there.
        assertTrue(users.generateOtp("+1", "5551234567") is Result.Success)
        val session = (users.verifyOtp("4321", "5551234567") as Result.Success).output
        preferences.saveAuthToken(session.authToken)
        preferences.setLoggedIn(true)
        preferences.saveUserId(session.userId)
        // The session token comes from a separate call that takes the verified session, and it is
        // stored apart from the auth token saved above.
        preferences.saveSessionToken((users.getSessionToken(session) as Result.Success).output.authToken!!)
    }

    @Test
    fun otpLoginSavesTokensThatOpenTheProfile() = runBlocking {
        // A number the server does not know is refused with the error code of
        // MOBILE_NUMBER_DOES_NOT_EXISTS.
        val unknown = users.generateOtp("+1", "5550000000") as Result.Error
        assertEquals(ApiErrorCode.MOBILE_NUMBER_DOES_NOT_EXISTS.code, unknown.errorCode)

        logIn()

        assertEquals("w1", preferences.userID)
        assertTrue(preferences.refreshToken.isNotEmpty() && preferences.token.isNotEmpty())
        assertEquals("Dana Reyes", (users.getProviderProfile() as Result.Success).output.workerName)
    }

    @Test
    fun anExpiredSessionIsRenewedByTokenAuthenticator() = runBlocking {
        logIn()
        val expired = preferences.token
        // After this the saved token is rejected, so the profile call below succeeds only if the
        // authenticator fetches a new session token, saves it and retries.
        server.expireSessions()

        assertEquals("w1", (users.getProviderProfile() as Result.Success).output.id)
        assertNotEquals(expired, preferences.token)
    }

    @Test
    fun acceptingAJobMovesItFromAvailableToActive() = runBlocking {
        logIn()
        val jobs = ServicesModule().provideLegacyJobService(retrofit)
        // Takes the first available job, so the server has to offer at least one.
        val jobId = jobs.availableJobs().blockingFirst().body()!!.availableJobs!!.first().getId()!!

        val accepted = JobRemoteDataSource(network.provideJobService(retrofit), preferences).acceptJob(jobId, true)

        assertEquals(Resource.Status.SUCCESS, accepted.status)
        assertTrue(jobs.availableJobs().blockingFirst().body()!!.availableJobs!!.none { it.getId() == jobId })
        val active = jobs.activeJobs.blockingFirst().body()!!
        // An accepted job may land in the due today, upcoming or overdue group, so every group
        // that is not null is searched.
        assertTrue(listOfNotNull(active.dueTodayLegacyJobs, active.upcomingLegacyJobs, active.overdueLegacyJobs)
            .flatten().any { it.getId() == jobId })
    }
}
