package com.alvono.ui.upsellsuggestion

import com.alvono.base.AppHost
import com.alvono.ui.jobdetails.ShadowFusedLocation
import com.alvono.ui.jobdetails.startAtHome
import com.alvono.ui.jobdetails.tap
import com.alvono.ui.jobdetails.texts
import com.alvono.ui.upsellsuggestion.view.CustomJobSuggestionActivity
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.URI

/** Job 23: the extra-service suggestion (nav_job_suggestion) that follows a snow job's close-out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class CustomJobSuggestionTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun theSuggestionScreenFollowsASnowJobsCloseOut() {
        val home = startAtHome(app)
        AppHost.drawer(home, R.id.nav_myjobs)
        tap("8 Pine Rd"); tap("START"); tap("CLOSE OUT"); tap("Driveway plowed"); tap("Walkways shoveled"); tap("SUBMIT & PROCEED")
        val suggestion = AppHost.follow(home, 5)

        assertTrue(suggestion is CustomJobSuggestionActivity && "Suggest an extra service" in texts())
        tap("SUBMIT")
        assertTrue(texts().toString(), "Suggestion can not be empty!" in texts())
    }
}
