package com.alvono.ui.jobdetails

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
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
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File
import java.net.URI

/** Jobs 18 to 21: a job's close-out, from its details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class CloseOutTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /** The due-today job's before photos: the camera screen opened and a photo of the front lawn picked there. */
    private fun photographTheFrontLawn(home: HomeScreenActivity): File {
        tap("34 Oak Ave"); tap("BEGIN JOB"); tap("LAUNCH")
        grantAskedPermissions(home)
        letTimePass(1000)
        AppHost.shown(home).requireView().findViewById<View>(R.id.textView_gallery).performClick()
        return pickPhoto(home)
    }

    private fun upload(home: HomeScreenActivity) {
        AppHost.shown(home).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload, 0)
        AppHost.settle(5000)
    }

    @Test
    fun theChecklistAsksForEveryTaskAndItsJsonReachesTheServer() {
        AppHost.drawer(startAtHome(app), R.id.nav_myjobs)
        tap("8 Pine Rd"); tap("START"); tap("CLOSE OUT")
        assertTrue(texts().toString(), texts().containsAll(listOf("Snow cleared", "( Part 1 of 1)", "Driveway plowed", "Walkways shoveled")))

        tap("Driveway plowed"); tap("Walkways shoveled"); tap("SUBMIT & PROCEED")
        val upload = server.stored("uploads").asJsonArray.single().asJsonObject
        assertEquals("j2", upload["id"].asString)
        assertTrue(upload["metadata"].asString.contains("\"coordinates\":[39.8,-89.65]"))
    }

    @Test
    fun theCameraAsksForItsPermissionAndThePhotoPathReachesRoom() {
        val home = startAtHome(app)
        val photo = photographTheFrontLawn(home)

        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(home).lastRequestedPermission!!.requestedPermissions.toList())
        assertEquals(Uri.fromFile(photo).toString(), storedJob(app, "j1")!!.beforePhoto!!.photoKeys!!.single().localPath)
    }

    @Test
    fun theUploadSendsTheCompressedPhotoWithItsJsonToTheServer() {
        val home = startAtHome(app)
        photographTheFrontLawn(home)
        upload(home)

        val sent = server.stored("uploads").asJsonArray.single().asJsonObject
        assertTrue(sent.toString(), sent["files"].asJsonArray.single().asString.contains("/before1.jp"))
        assertTrue(sent["metadata"].asString.contains("\"timestamps\":{\"before1\":"))
        assertTrue(texts().toString(), "You’re all set!" in texts())
    }

    @Test
    fun aFailedUploadKeepsThePhotoInRoomForARetry() {
        val home = startAtHome(app)
        val photo = photographTheFrontLawn(home)
        server.stop()
        upload(home)

        assertTrue(texts().toString(), "RETRY" in texts())
        assertEquals(Uri.fromFile(photo).toString(), storedJob(app, "j1")!!.beforePhoto!!.photoKeys!!.single().localPath)
    }

    @Test
    fun resendingTheCloseOutEmailReachesTheServer() {
        AppHost.drawer(startAtHome(app), R.id.nav_myjobs)
        tap("51 Birch Ln"); tap("CLOSE OUT"); tap("RESEND EMAIL"); tap("SEND")

        val sent = server.stored("sentEmails").asJsonArray.single().asJsonObject
        assertEquals(listOf("j3", "dana@example.com"), listOf(sent["job_id"].asString, sent["email"].asString))
    }

    @Test
    fun anEmptyEmailIsRefusedAndNothingIsSent() {
        AppHost.drawer(startAtHome(app), R.id.nav_myjobs)
        tap("51 Birch Ln"); tap("CLOSE OUT"); tap("RESEND EMAIL")
        type("dana@example.com", ""); tap("SEND")

        assertTrue(texts().toString(), "Invalid email address" in texts())
        assertEquals(0, runCatching { server.stored("sentEmails").asJsonArray.size() }.getOrDefault(0))
    }
}
