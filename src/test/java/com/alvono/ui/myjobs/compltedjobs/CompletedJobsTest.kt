/*
 * Checks the completed-jobs page of My Jobs with Robolectric and a StandInServer. Each test opens
 * My Jobs from the home activity's drawer, switches to the COMPLETED tab and reads the texts the
 * page shows. The second test then taps the first row, reads the details activity that the tap
 * starts from home, and taps export. It checks the receipt URL that the dialog's "Open file"
 * choice hands to the next started activity.
 */
package com.alvono.ui.myjobs.compltedjobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.ui.myjobs.MyJobsScreen.COMPLETED
import com.alvono.ui.myjobs.MyJobsScreen.page
import com.alvono.ui.myjobs.MyJobsScreen.tab
import com.alvono.ui.myjobs.MyJobsScreen.texts
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobsFragment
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
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.net.URI

/** Completed jobs: the list, a job's details and its export. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CompletedJobsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so this setup and the server
     * below run again for every test.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    /**
     * The server listens on the port of BuildConfig.BASE_URL, so the app's requests reach it.
     * stop() after each test frees that port for the next test's server.
     */
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun theCompletedTabListsTheWorkersFinishedJobs() {
        val myJobs = AppHost.drawer(AppHost.home(app), R.id.nav_myjobs)
        tab(myJobs, COMPLETED)

        val shown = texts(page<CompletedJobsFragment>(myJobs).view)
        // The collected texts are the assertion's message, so a failure lists everything the page
        // did show.
        assertTrue(shown.toString(), shown.containsAll(listOf("Lawn Mowing", "Job ID: A-090", "Wednesday, Jan 01 2025", "$45")))
    }

    @Test
    fun aCompletedJobsDetailsShowWhenItClosedAndExportOpensItsReceipt() {
        val home = AppHost.home(app)
        val myJobs = AppHost.drawer(home, R.id.nav_myjobs)
        tab(myJobs, COMPLETED)
        page<CompletedJobsFragment>(myJobs).requireView().findViewById<RecyclerView>(R.id.a).getChildAt(0).performClick()
        // The !! fails the test at once if the row's tap started nothing from home.
        val details = AppHost.follow(home)!!
        // The details come from the server, so settle is given 3000 here rather than the plain
        // settle() used for local steps.
        AppHost.settle(3000)
        val shown = AppHost.visibleTexts(details)
        // The closing line is matched by prefix, so any text after the date on that line still
        // passes.
        assertTrue(shown.toString(), shown.contains("Job #A-090") && shown.any { it.startsWith("Closed on Wednesday, Jan 01 2025") })

        details.findViewById<View>(R.id.exportJob).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.x).performClick() // "Open file"
        // Opening the file is checked through the data of the next started activity's intent, so
        // no viewer has to run.
        assertEquals("http://localhost:8089/receipts/c1.pdf", shadowOf(details).nextStartedActivity.dataString)
    }
}
