/*
 * Checks under Robolectric that PreferenceManager keeps login state where a new instance on the
 * same application reads it back: the flag, user id and both tokens. clearPrefrences must reset
 * them all.
 */
package app.preferences

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * saveAuthToken is read back as refreshToken and saveSessionToken as token, as the asserts
     * below show.
     */
    private fun logIn() = PreferenceManager(app).apply {
        saveAuthToken("auth-1")
        setLoggedIn(true)
        saveUserId("u-7")
        saveSessionToken("session-1")
    }

    @Test
    fun loginIsKeptAcrossInstances() {
        logIn()

        val prefs = PreferenceManager(app)
        assertTrue(prefs.isLoggedIn)
        assertEquals("u-7", prefs.userID)
        assertEquals("auth-1", prefs.refreshToken)
        assertEquals("session-1", prefs.token)
    }

    @Test
    fun clearPrefrencesLogsOut() {
        logIn().clearPrefrences()

        val prefs = PreferenceManager(app)
        assertFalse(prefs.isLoggedIn)
        // After clearing, each string value reads back as an empty string, not null.
        assertEquals("", prefs.userID)
        assertEquals("", prefs.refreshToken)
        assertEquals("", prefs.token)
    }
}
