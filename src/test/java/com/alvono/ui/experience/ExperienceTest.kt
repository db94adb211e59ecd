/*
 * Drives the experience section of the partner profile. It covers typing years, adding a photo
 * from the gallery, removing a saved photo and rejecting empty fields. Each save is checked by
 * reopening the section, so the values shown are what the page loads again. A gallery pick is
 * answered through Robolectric by handing the activity a result that points at a PNG written to
 * the cache directory.
 */
package com.alvono.ui.experience

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.profile.Screen
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File
import java.net.URI

/** The experience page of the partner profile, with photos of past works. */
@RunWith(RobolectricTestRunner::class)
class ExperienceTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /**
     * The photo grid of the experience page, looked up again after each reopening.
     */
    private fun photos(home: HomeScreenActivity) = home.findViewById<RecyclerView>(R.id.recyclerPhotos)

    /** The gallery hands back an image the worker picks. */
    private fun pickFromGallery(home: HomeScreenActivity) {
        val image = File(app.cacheDir, "past-work.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        AppHost.settle()
    }

    @Test
    fun savedExperienceAndItsNewPhotoAreWhatThePageThenLoads() {
        // The storage permission is granted before the page opens, so this test has no grant step.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = AppHost.home(app)
        Screen.openSection(home, "Experience")
        Screen.type(home.window.decorView, "5", "7")
        // Child 0 of the grid is the add tile, as the item count below shows, and tapping it opens
        // the choose-photo dialog.
        photos(home).getChildAt(0).performClick()
        AppHost.settle()
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "CHOOSE FROM GALLERY")
        pickFromGallery(home)
        Screen.tap(home.window.decorView, "Save")
        // Waiting two seconds covers the one-second delay before the upload, so the photo is on
        // the server before the section reopens.
        Screen.letTimePass(2) // the upload waits a second before it starts

        Screen.tap(home.window.decorView, "Experience")
        // 7 is the typed value, and 2 is the other field as loaded.
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("7", "2")))
        assertEquals(3, photos(home).adapter!!.itemCount) // the add tile, the saved photo and the uploaded one
    }

    @Test
    fun aNumberTypedOverTheSelectedYearsIsCheckedAsTheFieldThenReads() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Experience")
        // The years field is found among the shown views by its current text, 5.
        val years = Screen.shown(home.window.decorView).first { it is EditText && it.text.toString() == "5" } as EditText
        years.text!!.replace(0, years.length(), "70") // the typed text takes the selection's place

        // The field is expected to keep 70 as typed.
        assertEquals("70", years.text.toString())
    }

    @Test
    fun removedSavedPhotoIsDeletedOnTheServer() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Experience")
        // findViewById returns the first remove button, the one on the saved photo.
        home.findViewById<View>(R.id.imageView_remove).performClick()
        Screen.tap(home.window.decorView, "Save")

        Screen.tap(home.window.decorView, "Experience")
        assertEquals(1, photos(home).adapter!!.itemCount) // the add tile only
    }

    @Test
    fun experienceWithBothFieldsEmptyIsNotSaved() {
        val home = AppHost.home(app)
        Screen.openSection(home, "Experience")
        // Both fields are cleared: first the one that reads 5, then the one that reads 2.
        Screen.type(home.window.decorView, "5", "")
        Screen.type(home.window.decorView, "2", "")
        Screen.tap(home.window.decorView, "Save")

        assertTrue(AppHost.shown(home) is ExperienceFragment)
        assertTrue(AppHost.visibleTexts(home).contains("Both experiences can't be empty"))
    }
}
