/*
 * Closes out the accepted lawn job with the shared job-details helpers, under a shadowed fused
 * location, and then fills in the upsell form. A Mulch suggestion with a description is stored as
 * a single row for job j4; one without a description is refused with a message and stores nothing.
 * A StandInServer on the port of BuildConfig.BASE_URL runs for each test and is stopped
 * afterwards.
 */
package com.alvono.ui.upsell

import com.alvono.base.AppHost
import com.alvono.ui.jobdetails.ShadowFusedLocation
import com.alvono.ui.jobdetails.closeOutTheAcceptedLawnJob
import com.alvono.ui.jobdetails.upsellRows
import com.alvono.ui.jobdetails.tap
import com.alvono.ui.jobdetails.texts
import com.alvono.ui.jobdetails.type
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import java.net.URI

/** The upsell recommendations after a close-out's upload, kept in Room for home to upload. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class UpSellTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun aRecommendationIsSavedInRoomForHomeToUpload() {
        closeOutTheAcceptedLawnJob(app)
        // rows is read before the form is sent but checked after it, so the test relies on it
        // showing rows stored later.
        val rows = upsellRows(app)
        tap("Mulch"); type("Description", "Two yards along the fence"); tap("SEND TO SALES TEAM")

        // single() fails unless exactly one row was stored, so a duplicate save fails the test
        // too.
        val saved = rows.single()
        assertEquals("j4", saved.id)
        // contains rather than equals, as the stored description may hold more than the typed
        // text; the description is also the message shown on failure.
        assertTrue(saved.description, saved.description.contains("Two yards along the fence"))
    }

    @Test
    fun aRecommendationWithoutADescriptionIsRefused() {
        closeOutTheAcceptedLawnJob(app)
        val rows = upsellRows(app)
        tap("Mulch"); tap("SEND TO SALES TEAM")

        // The screen's texts are the failure message, so a miss shows what was on screen instead.
        assertTrue(texts().toString(), "Please fill the selected suggestion to proceed." in texts())
        // Nothing is stored when the selected suggestion has no description.
        assertTrue(rows.isEmpty())
    }
}
