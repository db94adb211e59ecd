/*
 * Opens the stats page from the drawer and checks the average rating, the review count and one
 * review's text served by a StandInServer, then what the page shows when that server is down.
 */
package com.alvono.ui.stats

import com.alvono.base.AppHost
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI

/** The worker's stats and reviews. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    @Test
    fun statsShowTheAverageRatingAndTheReviews() {
        val home = AppHost.home(app)
        val stats = AppHost.drawer(home, R.id.stats) as StatsFragment

        // the mean of the server's review ratings 5 and 4, as the dashboard shows it
        assertEquals("4.5", stats.dataBinding.reviewText.text.toString())
        // One list item for each of the two ratings averaged above.
        assertEquals(2, stats.dataBinding.reviewsRecyclerView.adapter!!.itemCount)
        assertTrue(AppHost.visibleTexts(home).contains("On time and tidy"))
    }

    @Test
    fun offlineStatsSayWhyTheyCannotLoad() {
        val home = AppHost.home(app)
        // The server is stopped after home is open but before the stats page opens, so the stats
        // page's own load finds nothing listening.
        server.stop()
        val stats = AppHost.drawer(home, R.id.stats) as StatsFragment

        // The page shows an error whose text begins with "Failed to connect".
        assertTrue(AppHost.visibleTexts(home).any { it.startsWith("Failed to connect") })
        // With no data loaded the rating text stays empty.
        assertEquals("", stats.dataBinding.reviewText.text.toString())
    }
}
