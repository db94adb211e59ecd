/*
 * Drives the equipment list of the partner profile against a server on the BASE_URL port.
 * Equipment is added, a quantity is changed, and an item is removed. After each change the list is
 * expected to be shown again with contents that reflect the server.
 */
package com.alvono.ui.equipment

import com.alvono.base.AppHost
import com.alvono.ui.profile.Screen
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.net.URI

/** The equipment list of the partner profile: add, edit, remove. */
@RunWith(RobolectricTestRunner::class)
class EquipmentTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun addedEquipmentIsListedFromTheServer() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Equipment")
        Screen.tap(home.window.decorView, "Add Equipment")
        // The equipment type is chosen first, then its kind.
        Screen.tap(home.window.decorView, "Snow plow")
        Screen.tap(home.window.decorView, "V-blade")
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is EquipmentListFragment)
        // Mower was already listed, and the new Snow plow with V-blade is expected to join it.
        AppHost.visibleTexts(home).let { assertTrue(it.toString(), it.containsAll(listOf("Mower", "Snow plow", "V-blade"))) }
    }

    @Test
    fun editedQuantityIsListedFromTheServer() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Equipment")
        Screen.tap(home.window.decorView, "Riding")
        // One press of the increment button; the list is then expected to show Riding with a
        // quantity of 2.
        home.findViewById<android.view.View>(R.id.incrementButton).performClick()
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is EquipmentListFragment)
        AppHost.visibleTexts(home).let { assertTrue(it.toString(), it.containsAll(listOf("Riding", "2"))) }
    }

    @Test
    fun removedEquipmentLeavesTheList() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Equipment")
        Screen.tap(home.window.decorView, "Riding")
        Screen.tap(home.window.decorView, "Remove")
        // The confirmation dialog has its own Remove button. Tapping inside the latest dialog's
        // window keeps the page's Remove button from being matched again.
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Remove")

        assertTrue(AppHost.shown(home) is EquipmentListFragment)
        AppHost.visibleTexts(home).let { assertFalse(it.toString(), it.contains("Riding")) }
    }
}
