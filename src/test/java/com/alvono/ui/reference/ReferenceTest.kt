/*
 * Drives the Reference section of the home screen: one test saves a new name and reopens the page
 * to read it back, the other clears the name and checks that the save is refused. Each test builds
 * the application with AppHost.startProviders, runs a StandInServer on the port of
 * BuildConfig.BASE_URL and stops it afterwards.
 */
package com.alvono.ui.reference

import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

/** The reference contact page of the partner profile. */
@RunWith(RobolectricTestRunner::class)
class ReferenceTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun savedReferenceIsWhatThePageThenLoads() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Reference")
        // The field showing "Sam Ortiz" gets "Ana Ruiz" in its place.
        Screen.type(home.window.decorView, "Sam Ortiz", "Ana Ruiz")
        Screen.tap(home.window.decorView, "Save")

        // Tapping Reference again reloads the page, so the texts checked are what it loads after
        // the save. The phone and address were never typed, so they must still be there after the
        // name change.
        Screen.tap(home.window.decorView, "Reference")
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Ana Ruiz", "5559876543", "5 Main St")))
    }

    @Test
    fun aReferenceWithoutANameIsNotSaved() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Reference")
        Screen.type(home.window.decorView, "Sam Ortiz", "")
        Screen.tap(home.window.decorView, "Save")

        // After the refused save the ReferenceFragment is still the one shown, and the error text
        // is on screen.
        assertTrue(AppHost.shown(home) is ReferenceFragment)
        assertTrue(AppHost.visibleTexts(home).contains("Name can't be empty!"))
    }
}
