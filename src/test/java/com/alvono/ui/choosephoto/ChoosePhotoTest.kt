/*
 * Follows a gallery photo from the choose-photo sheet into an upsell recommendation. After the
 * accepted lawn job is closed out, the test fills in a mulch recommendation, adds a photo, grants
 * the storage permission the sheet requests, picks a photo and sends. The helpers are shared from
 * the jobdetails tests, and ShadowFusedLocation answers location requests.
 */
package com.alvono.ui.choosephoto

import android.Manifest
import com.alvono.base.AppHost
import com.alvono.ui.jobdetails.ShadowFusedLocation
import com.alvono.ui.jobdetails.closeOutTheAcceptedLawnJob
import com.alvono.ui.jobdetails.grantAskedPermissions
import com.alvono.ui.jobdetails.pickPhoto
import com.alvono.ui.jobdetails.upsellRows
import com.alvono.ui.jobdetails.tap
import com.alvono.ui.jobdetails.type
import com.alvono.ui.upsell.UpSellFragment
import com.valbenex.provider.BuildConfig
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
import java.net.URI

/** The choose-photo sheet, opened from an upsell recommendation's "add photo". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class ChoosePhotoTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun aPhotoFromTheGalleryJoinsTheRecommendation() {
        val home = closeOutTheAcceptedLawnJob(app)
        // The upsell rows are looked up before sending, so the row written by SEND TO SALES TEAM
        // can be read from them afterwards.
        val rows = upsellRows(app)
        tap("Mulch"); type("Description", "Two yards along the fence"); tap("ADD PHOTO"); tap("CHOOSE FROM GALLERY")
        // Choosing from the gallery is expected to request WRITE_EXTERNAL_STORAGE and nothing
        // else; the full requested list is compared.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(home).lastRequestedPermission!!.requestedPermissions.toList())
        grantAskedPermissions(home)
        pickPhoto(home)
        // Once the photo is picked, the upsell screen is expected to be shown again.
        assertTrue(AppHost.shown(home) is UpSellFragment)

        tap("SEND TO SALES TEAM")
        // The two single() calls require exactly one saved recommendation with exactly one photo;
        // any other count fails the test.
        val photo = rows.single().photos.orEmpty().single()
        // The photo's toString is the failure message, so a mismatch shows the whole entry.
        assertTrue(photo.toString(), photo.uploadKey == "mulch1" && photo.localPath!!.endsWith(".jpg"))
    }
}
