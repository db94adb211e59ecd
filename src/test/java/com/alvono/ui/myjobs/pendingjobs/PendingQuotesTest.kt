/*
 * Opens the pending quotes list from the dashboard's sixth widget and checks one quote's service
 * and address in it. It then taps the first row and checks the details activity that the tap
 * starts from the list. Both pages load from the StandInServer on the BASE_URL port.
 */
package com.alvono.ui.myjobs.pendingjobs

import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.ui.dashboard.NewDashBoardFragment
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.net.URI
import java.time.LocalDate

/** Pending quotes: the list the dashboard opens, and a quote's details. */
@RunWith(RobolectricTestRunner::class)
class PendingQuotesTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun theDashboardsQuotesCardListsPendingQuotesAndOpensAQuotesDetails() {
        val home = AppHost.home(app)
        (AppHost.shown(home) as NewDashBoardFragment).dataBinding.widgetSixth.root.performClick()
        val quotes = AppHost.follow(home)!!
        AppHost.settle(3000)
        assertTrue(AppHost.visibleTexts(quotes).containsAll(listOf("Trimming & Pruning", "66 Ash Way, Springfield, IL 62702")))

        quotes.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val details = AppHost.follow(quotes)!!
        AppHost.settle(3000)
        val shown = AppHost.visibleTexts(details)
        // The requested date depends on the day of the run: a run on day D expects D plus 4 in
        // LocalDate's yyyy-MM-dd form. The job ID is matched by suffix, with no space after the
        // colon, so a text holding a label before it still passes.
        assertTrue(shown.toString(), shown.contains("Requested: ${LocalDate.now().plusDays(4)}") && shown.any { it.endsWith("Job ID:Q-201") })
    }
}
