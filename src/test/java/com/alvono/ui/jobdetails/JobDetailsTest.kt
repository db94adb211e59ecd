/*
 * Robolectric tests open a job's details as a worker would. They check the shown card and that
 * accepting, timing, closing out and bidding each change the job that StandInServer holds. The
 * myJobs helper first seeds location through startAtHome, then opens the My Jobs drawer entry.
 * Each test reads the server's job JSON through the job extension, matched by id. The server is
 * stopped after every test.
 */
package com.alvono.ui.jobdetails

import com.alvono.base.AppHost
import com.alvono.ui.myjobs.MyJobsFragment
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
import server.StandInServer
import java.net.URI

/** A job's details, reached from the dashboard or My Jobs as the worker does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class JobDetailsTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /**
     * startAtHome grants fine location and simulates the GPS fix before the drawer opens.
     */
    private fun myJobs() = startAtHome(app).also { AppHost.drawer(it, R.id.nav_myjobs) }

    @Test
    fun theJobDueTodayOpensWithItsCard() {
        startAtHome(app)
        tap("34 Oak Ave")

        assertTrue(texts().toString(), texts().containsAll(listOf("Weekly", "green | 2.1mi. away", "Payout $45.00", "BEGIN JOB")))
    }

    @Test
    fun acceptingAnAvailableJobMakesItTheWorkers() {
        val home = myJobs()
        tap("AVAILABLE"); tap("90 Maple Dr"); tap("ACCEPT JOB")

        // After acceptance the server's state for j4 must be 2. The screen must return to My Jobs
        // without that address.
        assertEquals(2, server.job("j4")["state"].asInt)
        assertTrue(AppHost.shown(home) is MyJobsFragment && "90 Maple Dr, Springfield, IL 62704" !in texts())
    }

    @Test
    fun theTimerStartsAndPausesOnTheServer() {
        myJobs()
        tap("8 Pine Rd"); tap("START")
        // After START, the button reads PAUSE and the timer state is 1. After PAUSE, the button
        // reads START and the state is 2.
        assertTrue("PAUSE" in texts() && server.job("j2")["timer"].asJsonObject["state"].asInt == 1)

        tap("PAUSE")
        assertTrue("START" in texts() && server.job("j2")["timer"].asJsonObject["state"].asInt == 2)
    }

    @Test
    fun closingOutAnAerialJobPutsItInProcessing() {
        myJobs()
        tap("51 Birch Ln"); tap("CLOSE OUT")

        // The aerial job's state on the server is expected to be 8 right after CLOSE OUT.
        assertEquals(8, server.job("j3")["state"].asInt)
        assertTrue(texts().toString(), "Check your email" in texts())
    }

    @Test
    fun aBidWithItsDateAndPriceReachesTheServer() {
        val home = myJobs()
        tap("AVAILABLE"); tap("17 Cedar Ct"); tap("SUBMIT A BID")
        // SAVE keeps the date picker's preset date, so the test checks only that scheduled_date is
        // non-empty.
        tap("Date of service"); tap("SAVE")
        type("Cost", "75"); type("Suggestion", "Two yards of mulch")
        tap("SEND TO CUSTOMER SERVICE")

        val bid = server.job("j5")["bid"].asJsonObject
        assertEquals(listOf("75", "Two yards of mulch"), listOf(bid["price"].asString, bid["notes"].asString))
        assertTrue(bid["scheduled_date"].asString.isNotEmpty() && AppHost.shown(home) is MyJobsFragment)
    }

    @Test
    fun aBidWithoutAPriceIsRefusedAndNothingIsSent() {
        myJobs()
        tap("AVAILABLE"); tap("17 Cedar Ct"); tap("SUBMIT A BID"); tap("SEND TO CUSTOMER SERVICE")

        assertTrue(texts().toString(), "Cost can not be empty!" in texts())
        // A refused bid must leave no "bid" field on j5.
        assertFalse(server.job("j5").has("bid"))
    }
}
