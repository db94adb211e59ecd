/*
 * Robolectric tests drive a job's close-out through the app's screens against a StandInServer on
 * the BASE_URL port, then check what the server stored, what the Room table holds and which texts
 * are shown. The private helpers chain together. photographTheFrontLawn opens the due-today job's
 * camera screen and answers its permission request. photograph then lets time pass, clicks the
 * gallery view and hands the picker's result to pickPhoto. upload fires the toolbar's upload
 * action and settles. ShadowFusedLocation answers location calls from the fix that startAtHome
 * simulates, and stop shuts the server after each test.
 */
package com.alvono.ui.jobdetails

import android.Manifest
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.myjobs.MyJobsScreen
import com.alvono.ui.myjobs.MyJobsScreen.COMPLETED
import com.alvono.ui.myjobs.MyJobsScreen.page
import com.alvono.ui.myjobs.MyJobsScreen.row
import com.alvono.ui.myjobs.MyJobsScreen.tab
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobsFragment
import com.alvono.ui.upsell.UpSellFragment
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A job's close-out, from its details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class CloseOutTest {

    /**
     * The providers start while the property is initialised, before the test body runs. JUnit
     * builds a new instance for each test, so they start once per test.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    /**
     * The server listens on the port the app's BASE_URL names, so the app's requests reach it and
     * its stored data can be read back.
     */
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    /**
     * Stopping after every test frees the port for the next test's server.
     */
    @After
    fun stop() = server.stop()

    /** The due-today job's before photos: the camera screen opened and a photo of the front lawn picked there. */
    private fun photographTheFrontLawn(home: HomeScreenActivity): File {
        // The taps must come in this order: the job row, BEGIN JOB, then LAUNCH. LAUNCH raises the
        // permission request that the next line answers.
        tap("34 Oak Ave"); tap("BEGIN JOB"); tap("LAUNCH")
        // Grants whatever the screen last asked for and feeds back a granted result, so the flow
        // goes on to the camera screen.
        grantAskedPermissions(home)
        return photograph(home)
    }

    /** On the camera screen: a photo of the lawn picked from the gallery. */
    private fun photograph(home: HomeScreenActivity): File {
        // Runs a second of main-looper work before the gallery view is looked up on the shown
        // fragment.
        letTimePass(1000)
        // The click starts an activity for result. pickPhoto answers it with a JPEG file it writes
        // itself.
        AppHost.shown(home).requireView().findViewById<View>(R.id.textView_gallery).performClick()
        // The file is returned so callers can compare its file Uri with the path Room stores.
        return pickPhoto(home)
    }

    /**
     * Performs the menu item directly on the shown fragment's toolbar. It then settles five
     * seconds so the request has completed before callers read server.stored.
     */
    private fun upload(home: HomeScreenActivity) {
        AppHost.shown(home).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.upload, 0)
        AppHost.settle(5000)
    }

    /**
     * Checks the checklist's four texts, ticks both tasks and submits. single() fails unless
     * exactly one upload was stored.
     */
    @Test
    fun theChecklistAsksForEveryTaskAndItsJsonReachesTheServer() {
        AppHost.drawer(startAtHome(app), R.id.nav_myjobs)
        tap("8 Pine Rd"); tap("START"); tap("CLOSE OUT")
        assertTrue(texts().toString(), texts().containsAll(listOf("Snow cleared", "( Part 1 of 1)", "Driveway plowed", "Walkways shoveled")))

        tap("Driveway plowed"); tap("Walkways shoveled"); tap("SUBMIT & PROCEED")
        val upload = server.stored("uploads").asJsonArray.single().asJsonObject
        assertEquals("j2", upload["id"].asString)
        // metadata is a JSON string nested inside the upload, so it is matched as a substring. The
        // coordinates are the fix that startAtHome simulates.
        assertTrue(upload["metadata"].asString.contains("\"coordinates\":[39.8,-89.65]"))
    }

    @Test
    fun theCameraAsksForItsPermissionAndThePhotoPathReachesRoom() {
        val home = startAtHome(app)
        val photo = photographTheFrontLawn(home)

        // List equality checks order too: CAMERA first, then READ_EXTERNAL_STORAGE.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            shadowOf(home).lastRequestedPermission!!.requestedPermissions.toList())
        // single() requires exactly one before-photo key on j1's Room row, and its localPath must
        // equal the picked file's Uri.
        assertEquals(Uri.fromFile(photo).toString(), storedJob(app, "j1")!!.beforePhoto!!.photoKeys!!.single().localPath)
    }

    /** My Jobs > COMPLETED: the job's row closed today; its details with its own order and scheduled dates. */
    private fun assertCompletedToday(home: HomeScreenActivity, shortId: String, ordered: LocalDate, scheduled: LocalDate) {
        val myJobs = AppHost.drawer(home, R.id.nav_myjobs)
        tab(myJobs, COMPLETED)
        // row() searches only the list's laid-out children, so the completed row must be on
        // screen.
        val row = row(page<CompletedJobsFragment>(myJobs).requireView().findViewById(R.id.a), "Job ID: $shortId")
        // day() gives a full weekday name, an abbreviated month, a two-digit day and a four-digit
        // year, using the default locale.
        assertTrue(MyJobsScreen.texts(row).toString(), day(LocalDate.now()) in MyJobsScreen.texts(row))

        row.performClick()
        // The !! fails the test if the row click opened no details screen.
        val details = AppHost.follow(home)!!
        AppHost.settle(3000)
        val shown = AppHost.visibleTexts(details)
        assertTrue(shown.toString(), shown.containsAll(listOf("Order Placed: ${day(ordered)}", "Order Scheduled: ${day(scheduled)}")))
    }

    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("EEEE, MMM dd yyyy"))

    @Test
    fun theJobIsClosedOutThroughItsBeforeAndAfterPhotosAndShowsAsCompletedToday() {
        val home = startAtHome(app)
        photographTheFrontLawn(home)
        upload(home)

        val sent = server.stored("uploads").asJsonArray.single().asJsonObject
        // The "/before1.jp" prefix matches either a .jpg or a .jpeg ending. The files array must
        // hold exactly one entry.
        assertTrue(sent.toString(), sent["files"].asJsonArray.single().asString.contains("/before1.jp"))
        assertTrue(sent["metadata"].asString.contains("\"timestamps\":{\"before1\":"))
        assertTrue(texts().toString(), "You’re all set!" in texts())

        // No permission answer is given here. grantAskedPermissions granted the permissions to the
        // application in the first round.
        tap("CONTINUE TO JOB"); tap("CLOSE OUT"); tap("LAUNCH")
        photograph(home)
        upload(home)
        // Index 1 is the second upload. Index 0 still holds the before photo's upload.
        val after = server.stored("uploads").asJsonArray[1].asJsonObject
        assertTrue(after.toString(), after["files"].asJsonArray.single().asString.contains("/after1.jp"))
        assertTrue(AppHost.shown(home) is UpSellFragment)

        // A-101 is expected ordered three days ago and scheduled today.
        assertCompletedToday(home, "A-101", LocalDate.now().minusDays(3), LocalDate.now())
    }

    @Test
    fun anAerialJobWithItsFilesUploadedShowsAsCompletedToday() {
        val home = startAtHome(app)
        AppHost.drawer(home, R.id.nav_myjobs)
        tap("51 Birch Ln"); tap("CLOSE OUT"); tap("OKAY"); tap("FILES UPLOADED")

        // A-103 is expected ordered five days ago and scheduled yesterday.
        assertCompletedToday(home, "A-103", LocalDate.now().minusDays(5), LocalDate.now().minusDays(1))
    }

    @Test
    fun aFailedUploadKeepsThePhotoInRoomForARetry() {
        val home = startAtHome(app)
        val photo = photographTheFrontLawn(home)
        // The server goes down only after the photo is picked, so just the upload request fails.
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
        // find() matches a text prefix or an exact hint, so passing the field's current address
        // locates it and setText("") empties it.
        type("dana@example.com", ""); tap("SEND")

        assertTrue(texts().toString(), "Invalid email address" in texts())
        // Any exception from reading a sentEmails store that was never written counts as zero
        // sends.
        assertEquals(0, runCatching { server.stored("sentEmails").asJsonArray.size() }.getOrDefault(0))
    }
}
