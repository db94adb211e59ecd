/*
 * Robolectric tests drive My Jobs through MyJobsScreen: switching tabs, reading the active and
 * available lists, sending ETAs, passing on jobs and picking up suggested jobs. They then check
 * the pager, the shown texts, toasts and the jobs StandInServer holds. The h2000dp qualifier gives
 * a tall screen. This matters because row() searches only laid-out RecyclerView children, so every
 * row needed must fit on screen. Most tests start with AppHost.home. Only the suggestion tests add
 * ShadowFusedLocation and start through startAtHome. The server is stopped after each test.
 */
package com.alvono.ui.myjobs

import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvono.base.AppHost
import com.alvono.ui.dashboard.NewDashBoardFragment
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.jobdetails.JobDetailsFragment
import com.alvono.ui.jobdetails.ShadowFusedLocation
import com.alvono.ui.jobdetails.startAtHome
import com.alvono.ui.jobdetails.tap
import com.alvono.ui.myjobs.MyJobsScreen.ACTIVE
import com.alvono.ui.myjobs.MyJobsScreen.AVAILABLE
import com.alvono.ui.myjobs.MyJobsScreen.COMPLETED
import com.alvono.ui.myjobs.MyJobsScreen.page
import com.alvono.ui.myjobs.MyJobsScreen.row
import com.alvono.ui.myjobs.MyJobsScreen.swipeLeft
import com.alvono.ui.myjobs.MyJobsScreen.tab
import com.alvono.ui.myjobs.MyJobsScreen.texts
import com.alvono.ui.myjobs.activejobs.view.ActiveJobsFragment
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsFragment
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobsFragment
import com.alvono.ui.myjobs.suggestions.BottomSheetSuggestions
import com.alvono.utils.extension.formatDateWithZone
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.net.URI
import java.util.TimeZone

/** My Jobs: its tabs, the active and available lists, ETAs, passing on and picking up jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyJobsTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /**
     * Starts with AppHost.home rather than startAtHome, so no location permission or GPS fix is
     * set up.
     */
    private fun myJobs() = AppHost.drawer(AppHost.home(app), R.id.nav_myjobs)

    /**
     * Both pages use the same view id. page() picks the fragment by type, so the id is resolved in
     * the intended page.
     */
    private fun activeList(myJobs: androidx.fragment.app.Fragment) =
        page<ActiveJobsFragment>(myJobs).requireView().findViewById<RecyclerView>(R.id.activeJobRecyClerView)

    private fun availableList(myJobs: androidx.fragment.app.Fragment) =
        page<AvailableJobsFragment>(myJobs).requireView().findViewById<RecyclerView>(R.id.activeJobRecyClerView)

    @Test
    fun theTabsSwitchBetweenTheActiveAvailableAndCompletedLists() {
        val myJobs = myJobs()
        val pager = myJobs.requireView().findViewById<ViewPager>(R.id.vp_my_jobs_pager)

        tab(myJobs, AVAILABLE)
        // The pager's indexes are 0 for ACTIVE, 1 for AVAILABLE and 2 for COMPLETED.
        assertTrue(pager.currentItem == 1 && texts(page<AvailableJobsFragment>(myJobs).view).contains("90 Maple Dr, Springfield, IL 62704"))
        tab(myJobs, COMPLETED)
        assertTrue(pager.currentItem == 2 && texts(page<CompletedJobsFragment>(myJobs).view).contains("Job ID: A-090"))
        tab(myJobs, ACTIVE)
        assertTrue(pager.currentItem == 0 && texts(page<ActiveJobsFragment>(myJobs).view).contains("34 Oak Ave, Springfield, IL 62702"))
    }

    @Test
    fun theActiveTabListsTheWorkersJobsOverdueDueTodayAndUpcoming() {
        val shown = texts(page<ActiveJobsFragment>(myJobs()).view)

        val expected = listOf("AUTO ROUTE OFF (3)", "OVERDUE", "51 Birch Ln, Springfield, IL 62704", "DUE TODAY",
            "34 Oak Ave, Springfield, IL 62702", "UPCOMING", "8 Pine Rd, Springfield, IL 62703")
        // Filtering the shown texts to the expected ones keeps their layout order. Equality
        // therefore checks presence and order together: overdue, then due today, then upcoming.
        assertEquals(shown.toString(), expected, shown.filter { it in expected })
    }

    @Test
    fun anETASentFromAnActiveJobReachesTheServer() {
        val myJobs = myJobs()
        // Clicking the row's passButton shows a dialog, which sendETA then reads.
        row(activeList(myJobs), "34 Oak Ave").findViewById<View>(R.id.passButton).performClick()
        AppHost.settle()
        val chosen = sendETA(ShadowDialog.getLatestDialog())

        // chosen is built to match the start of the string the rows show, so it is compared as a
        // prefix.
        assertTrue("${sentETA()} / $chosen", sentETA()!!.startsWith(chosen))
    }

    @Test
    fun anETASentFromAJobsDetailsReachesTheServer() {
        val home = AppHost.home(app)
        row(activeList(AppHost.drawer(home, R.id.nav_myjobs)), "34 Oak Ave").performClick()
        AppHost.settle(3000)
        // etaButton is looked up on the activity, because the details screen is shown inside home.
        home.findViewById<View>(R.id.etaButton).performClick()
        AppHost.settle()
        val chosen = sendETA(ShadowDialog.getLatestDialog())

        assertTrue("${sentETA()} / $chosen", sentETA()!!.startsWith(chosen))
    }

    /** A job as the server holds it. */
    private fun job(id: String) = server.stored("jobs").asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }

    /** The ETA the server holds for j1, as the job rows show it (in the job's time zone). */
    private fun sentETA() = job("j1")["eta"].asJsonObject["timestamp"]?.asLong?.formatDateWithZone(TimeZone.getTimeZone("America/Chicago"))

    /** Sends the time the ETA sheet offers; the day and time chosen, as the job rows show them. */
    private fun sendETA(sheet: android.app.Dialog): String {
        val picker = sheet.findViewById<TimePicker>(R.id.timePicker)
        // The 24-hour picker hour is turned into a 12-hour one. For example, 0 gives (0+11)%12+1 =
        // 12, 13 gives 1 and 12 gives 12. So 13:05 becomes "<calendar text> - 01:05".
        val chosen = "%s - %02d:%02d".format(sheet.findViewById<TextView>(R.id.calendarTextView).text.trim(), (picker.hour + 11) % 12 + 1, picker.minute)
        sheet.findViewById<View>(R.id.sendToCustomer).performClick()
        // Settles three seconds so the ETA request reaches the server before sentETA reads it.
        AppHost.settle(3000)
        return chosen
    }

    @Test
    fun theAvailableTabListsSingleJobsAndItsBatchTabTheJobsOfARoute() {
        val myJobs = myJobs()
        tab(myJobs, AVAILABLE)
        assertTrue(texts(page<AvailableJobsFragment>(myJobs).view).containsAll(listOf("AVAILABLE JOBS", "90 Maple Dr, Springfield, IL 62704", "17 Cedar Ct, Springfield, IL 62711")))

        // The batchJobs view belongs to the My Jobs fragment. After clicking it, the available
        // page shows the route's jobs.
        myJobs.requireView().findViewById<View>(R.id.batchJobs).performClick()
        AppHost.settle(3000)
        assertTrue(texts(page<AvailableJobsFragment>(myJobs).view).containsAll(listOf("2 Lake St, Chatham, IL 62629", "2 jobs on one route")))
    }

    @Test
    fun passingOnAJobDropsItFromTheListAndTheServerHoldsItPassed() {
        val myJobs = myJobs()
        tab(myJobs, AVAILABLE)
        // swipeLeft moves the finger 80% of the list's width from its right edge, then idles the
        // looper for two seconds.
        swipeLeft(availableList(myJobs), row(availableList(myJobs), "90 Maple Dr"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(3000)
        assertFalse(texts(page<AvailableJobsFragment>(myJobs).view).contains("90 Maple Dr, Springfield, IL 62704"))
        // 3 is the state for a declined job.
        assertEquals(3, job("j4")["state"].asInt) // declined
    }

    /** Starts and closes out the snow job at 8 Pine Rd; the suggestions sheet then shows over My Jobs. */
    private fun suggestionsAfterASnowJobsCloseOut(home: HomeScreenActivity): BottomSheetSuggestions {
        AppHost.drawer(home, R.id.nav_myjobs)
        tap("8 Pine Rd"); tap("START"); tap("CLOSE OUT"); tap("Driveway plowed"); tap("Walkways shoveled"); tap("SUBMIT & PROCEED")
        AppHost.settle(3000)
        // single() fails unless exactly one suggestions sheet is a child of the nav host's current
        // fragment.
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<BottomSheetSuggestions>().single()
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun aSnowJobsCloseOutOffersSuggestedJobsToPickUpOrToView() {
        // Unlike most tests here, this one seeds location through startAtHome before the
        // close-out.
        val home = startAtHome(app)
        val sheet = suggestionsAfterASnowJobsCloseOut(home)
        val list = sheet.binding.suggestionsList
        assertTrue(AppHost.shown(home) is MyJobsFragment && texts(list).containsAll(listOf("$40.00", "$35.00")))

        row(list, "$40.00").findViewById<View>(R.id.add_service).performClick()
        AppHost.settle(3000)
        // The pickup must set j4's state to 2 and remove its row from the sheet's list.
        assertTrue(job("j4")["state"].asInt == 2 && "$40.00" !in texts(list)) // j4 assigned, its row gone

        row(list, "$35.00").findViewById<View>(R.id.view_job).performClick()
        AppHost.settle(3000)
        // view_job must open JobDetailsFragment, showing that job's distance and payout.
        assertTrue(AppHost.shown(home) is JobDetailsFragment && AppHost.visibleTexts(home).containsAll(listOf("| 9.8mi. away", "Payout $35.00")))
    }

    // ---- rules and error paths ----

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun aPickUpThatCannotReachTheServerIsToldOnTheSuggestionsSheet() {
        val home = startAtHome(app)
        val sheet = suggestionsAfterASnowJobsCloseOut(home)
        // The server stops after the sheet has loaded, so only the pickup request fails.
        server.stop()
        row(sheet.binding.suggestionsList, "$40.00").findViewById<View>(R.id.add_service).performClick()
        AppHost.settle(3000)
        assertEquals("Could not pick up this job. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anETAOutsideTheJobsWindowIsRefusedAndNotSent() {
        val myJobs = myJobs()
        row(activeList(myJobs), "34 Oak Ave").findViewById<View>(R.id.passButton).performClick()
        AppHost.settle()
        val sheet = ShadowDialog.getLatestDialog()
        // Midnight lies before the job's window opens, so the sheet should refuse it.
        sheet.findViewById<TimePicker>(R.id.timePicker).apply { hour = 0; minute = 0 } // before the window opens
        sheet.findViewById<View>(R.id.sendToCustomer).performClick()
        AppHost.settle(3000)
        // The sheet must stay open with its time error visible.
        assertTrue(sheet.isShowing && sheet.findViewById<View>(R.id.timeErrorText).visibility == View.VISIBLE)
        // sentETA returns null only when j1's eta has no timestamp.
        assertEquals(null, sentETA())
    }

    @Test
    fun aPassThatCannotReachTheServerPutsTheJobBack() {
        val myJobs = myJobs()
        tab(myJobs, AVAILABLE)
        swipeLeft(availableList(myJobs), row(availableList(myJobs), "90 Maple Dr"))
        // The server stops after the swipe and before the confirmation, so only the pass request
        // fails.
        server.stop()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(3000)
        assertTrue(texts(page<AvailableJobsFragment>(myJobs).view).contains("90 Maple Dr, Springfield, IL 62704"))
    }

    @Test
    fun decliningToPassPutsTheJobBackAndItStaysAvailable() {
        val myJobs = myJobs()
        tab(myJobs, AVAILABLE)
        swipeLeft(availableList(myJobs), row(availableList(myJobs), "90 Maple Dr"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppHost.settle(3000)
        assertTrue(texts(page<AvailableJobsFragment>(myJobs).view).contains("90 Maple Dr, Springfield, IL 62704"))
        // The state stays 1, a still-requested job.
        assertEquals(1, job("j4")["state"].asInt) // still requested
    }

    @Test
    fun theDashboardsAvailableCardOpensMyJobsOnItsAvailableTab() {
        val home = AppHost.home(app)
        (AppHost.shown(home) as NewDashBoardFragment).dataBinding.widgetSecond.root.performClick()
        AppHost.settle(3000)

        val myJobs = AppHost.shown(home) as MyJobsFragment
        assertEquals(1, myJobs.requireView().findViewById<ViewPager>(R.id.vp_my_jobs_pager).currentItem)
        assertTrue(texts(page<AvailableJobsFragment>(myJobs).view).contains("90 Maple Dr, Springfield, IL 62704"))
    }

    @Test
    fun aFailedLoadOfTheActiveJobsOffersARetry() {
        val home = AppHost.home(app)
        // The server stops before My Jobs opens, so the active jobs' first load fails.
        server.stop()

        val active = page<ActiveJobsFragment>(AppHost.drawer(home, R.id.nav_myjobs))
        assertTrue(texts(active.view).containsAll(listOf("Your jobs could not be loaded.", "RETRY")))
    }
}
