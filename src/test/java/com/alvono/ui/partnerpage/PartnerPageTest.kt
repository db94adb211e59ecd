/*
 * Checks the partner page's rows against the StandInServer. The rows cover the on and off switch,
 * the photo row, which becomes a perk offering to switch back on when the page is off, a share
 * button and the stat tiles. Each stat tile opens a details page with a line or bar chart. Rows
 * are reached through tapRow and switchRow, which scroll a row into layout before finding its view
 * holder. The switch and photo results are checked in what the server stored and in the app's
 * texts. Charts are checked through their data sets and, for the line chart, through the pixels it
 * draws.
 */
package com.alvono.ui.partnerpage

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceManager
import com.alvono.base.AppHost
import com.alvono.ui.choosephoto.ChoosePhotoOptionsBottomSheetFragment
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.partnerpage.statDetails.StatsDetailsFragment
import com.alvono.ui.partnerpage.statDetails.graph.HorizontalBarChartFragment
import com.alvono.ui.partnerpage.statDetails.graph.LineChartFragment
import com.google.android.material.switchmaterial.SwitchMaterial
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.net.URI
import java.time.Duration

/** The partner page (toggle, photo, share, stat tiles) and a stat's details with its chart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartnerPageTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own application setup and
     * server.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    /**
     * On BASE_URL's port so the app's requests reach it; stop() after each test frees the port for
     * the next test's server.
     */
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    /**
     * The drawer's result is cast to NewPartnerPage, and the rows are its data-bound RecyclerView.
     */
    private fun partnerPage(home: HomeScreenActivity) = (AppHost.drawer(home, R.id.nav_partner_page) as NewPartnerPage).dataBinding.recyclerView

    private fun tapRow(rows: RecyclerView, position: Int) {
        // A row off screen has no view holder, so the list scrolls to it first and settles before
        // the lookup.
        rows.scrollToPosition(position)
        AppHost.settle(300)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
    }

    @Test
    fun partnerPageShowsStatTilesSharesItsLinkOpensThePhotoChooserAndSwitchesOff() {
        val home = AppHost.home(app)
        val rows = partnerPage(home)
        // The tiles' labels and values come from the server, so these texts show that the page
        // loaded its stats.
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("GO TO YOUR PAGE", "Earnings", "$1,240", "Jobs done", "31")))

        // Row 3's button takes a touch sent through the window rather than performClick.
        touch(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.button_action))
        // The share goes through a chooser, whose intent carries the actual share intent in
        // EXTRA_INTENT. The !! fails the test if it is absent.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://localhost:8089/partners/w1", share.getStringExtra(Intent.EXTRA_TEXT))
        // With the page on, row 1 opens the photo chooser sheet.
        tapRow(rows, 1)
        assertTrue(dialogs(home).last() is ChoosePhotoOptionsBottomSheetFragment)
        // Going back closes the sheet so the switch row can be reached.
        home.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()

        switchRow(rows).performClick()
        AppHost.settle()
        // The switch change is sent to the server, whose stored profile now has the partner page
        // turned off.
        assertFalse(server.stored("profile").asJsonObject["partner_page_configurations"].asJsonObject["enabled"].asBoolean)
        assertTrue(AppHost.visibleTexts(home).contains("Share your link and promote your page"))
    }

    @Test
    fun onASwitchedOffPageAPerkOffersToSwitchItBackOn() {
        val home = AppHost.home(app)
        val rows = partnerPage(home)
        switchRow(rows).performClick()
        AppHost.settle()

        tapRow(rows, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // The page is enabled again in the server's stored profile, and the full page's texts
        // return.
        assertTrue(server.stored("profile").asJsonObject["partner_page_configurations"].asJsonObject["enabled"].asBoolean)
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("GO TO YOUR PAGE", "Earnings")))
    }

    @Test
    fun aPhotoChosenForThePartnerPageBecomesTheProfilePhoto() {
        // The permission is granted beforehand, so choosing a photo asks for nothing first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = AppHost.home(app)
        tapRow(partnerPage(home), 1)
        (dialogs(home).last() as ChoosePhotoOptionsBottomSheetFragment).dataBinding.negativeButton.performClick()
        AppHost.settle()

        val picked = Uri.parse("content://media/external/images/media/7")
        // An 8 by 8 PNG gives the picked URI real image bytes to decode and upload.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        // The result is delivered to the exact intent the app started for a result, carrying the
        // picked URI as its data.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppHost.settle(3000)
        // The photo URL the server stored is the one the app saved in its provider profile, so the
        // upload's reply reached the preferences.
        assertEquals(server.stored("profile").asJsonObject["photo_url"].asString, PreferenceManager(app).providerProfile.photoUrl)
        assertTrue(AppHost.visibleTexts(home).contains("Updated successfully"))
    }

    @Test
    fun aStatTileOpensItsDetailsWithTheChartDrawn() {
        val home = AppHost.home(app)
        // Row 5 is a stat tile whose details use a line chart.
        tapRow(partnerPage(home), 5)
        val details = AppHost.shown(home) as StatsDetailsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the chart's 1.5 s animation
        val texts = AppHost.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Top 10%", "This month", "$420")))

        val chart = (details.childFragmentManager.findFragmentById(details.dataBinding.fragmentContainer.id) as LineChartFragment).dataBinding.chart
        // The line's points hold the server's two values, in order.
        assertEquals(listOf(120f, 300f), chart.data.dataSets[0].entries.map { it.y })
        // The chart is drawn into a bitmap at its own size. Native graphics mode gives that bitmap
        // real pixels to read.
        val drawn = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
        // columns the green line (or its dots) crosses, antialiased into the chart's pale background
        val line = (0 until drawn.width).count { x ->
            (0 until drawn.height).any { y -> drawn.getPixel(x, y).let { Color.red(it) < 150 && Color.green(it) > Color.red(it) + 30 } }
        }
        // A pixel counts as line when red is below 150 and green exceeds red by more than 30. For
        // example (40, 160, 60) counts, and white (255, 255, 255) does not. On a chart 1000 pixels
        // wide, the line must reach at least 501 columns.
        assertTrue("line columns: $line of ${drawn.width}", line > drawn.width / 2)
    }

    @Test
    fun aJobsStatDrawsItsBarChart() {
        val home = AppHost.home(app)
        // Row 6 is the jobs stat, whose details use a horizontal bar chart.
        tapRow(partnerPage(home), 6)
        val details = AppHost.shown(home) as StatsDetailsFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the chart's 1.5 s animation

        val chart = (details.childFragmentManager.findFragmentById(details.dataBinding.fragmentContainer.id) as HorizontalBarChartFragment).dataBinding.chart
        // bars two apart from x = 2, one a value of the server's stat
        assertEquals(listOf(2f to 4f, 4f to 5f), chart.data.dataSets[0].entries.map { it.x to it.y })
        // The axis labels number the bars from 1, so the first bar at x = 2 is labelled "1".
        assertEquals("1", chart.xAxis.valueFormatter.getFormattedValue(2f, chart.xAxis))
    }

    @Test
    fun theStatBannersShareButtonSharesThePartnerPageLink() {
        val home = AppHost.home(app)
        tapRow(partnerPage(home), 5)
        (AppHost.shown(home) as StatsDetailsFragment).dataBinding.primaryButton.performClick()

        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://localhost:8089/partners/w1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tappingAnotherRowOfAStatRedrawsTheChartWithItsValues() {
        val home = AppHost.home(app)
        tapRow(partnerPage(home), 5)
        val details = AppHost.shown(home) as StatsDetailsFragment
        // The details page's own list is tapped through tapRow too, so its row is scrolled into
        // layout first.
        tapRow(details.dataBinding.recyclerView, 1)

        val chart = (details.childFragmentManager.findFragmentById(details.dataBinding.fragmentContainer.id) as LineChartFragment).dataBinding.chart
        // The chart now holds row 1's two values instead of the first row's 120 and 300.
        assertEquals(listOf(200f, 180f), chart.data.dataSets[0].entries.map { it.y })
    }

    /** A finger's tap on the view's middle, through the window as the system delivers it. */
    private fun touch(view: View) {
        // getLocationInWindow gives the view's top-left corner in window coordinates. A view at
        // (100, 400) that is 200 by 80 is touched at (200, 440).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Sent to the root view, the down and up events are hit-tested through the whole
            // hierarchy to whichever view lies under that point.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        AppHost.settle()
    }

    private fun switchRow(rows: RecyclerView): SwitchMaterial {
        // Earlier taps may have scrolled the list, so row 0 is brought back into layout before its
        // switch is looked up.
        rows.scrollToPosition(0)
        AppHost.settle(300)
        return rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.switch_state)
    }

    private fun dialogs(home: HomeScreenActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
}
