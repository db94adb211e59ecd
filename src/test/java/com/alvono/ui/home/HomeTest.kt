/*
 * Opens the home screen against a server on the BASE_URL port and checks its work with that
 * server. It checks the drawer header and the newsboard badge, answers the question the server
 * asks, sends a location, and uploads saved upsell rows. The upsell test seeds Room before home
 * opens and expects the row to be gone after it uploads.
 */
package com.alvono.ui.home

import android.location.Location
import android.view.ViewGroup
import android.widget.TextView
import com.alvono.base.AppHost
import com.alvono.data.db.ProviderDataBase
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import upsell.UpSellDto
import java.net.URI
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun theDrawerHeaderShowsTheProfileTheAppsVersionAndTheNewsboardItsBadge() {
        val drawer = AppHost.home(app).findViewById<NavigationView>(R.id.navigationView)

        // The header joins the name, email and phone on separate lines of one TextView.
        assertEquals("Dana Reyes\ndana@example.com\n5551234567", drawer.getHeaderView(0).findViewById<TextView>(R.id.nav_header).text)
        assertEquals("Version:1.0-(292)", drawer.getHeaderView(0).findViewById<TextView>(R.id.version).text)
        // The newsboard item's action view is the badge, and it is expected to read New.
        assertEquals("New", (drawer.menu.findItem(R.id.nav_newsboard).actionView as TextView).text)
    }

    @Test
    fun theServersQuestionIsAskedAndItsAnswerSent() {
        AppHost.home(app)
        // The latest dialog once home is open is expected to be the question from the server.
        val question = ShadowDialog.getLatestDialog()
        assertEquals("Winter work", question.findViewById<TextView>(R.id.textView_dialog_title).text)

        question.findViewById<ViewGroup>(R.id.layout_dialog_actions).getChildAt(0).performClick() // "Yes"
        AppHost.settle()

        // The answer is recorded in the server's first stored question as "1".
        assertEquals("1", server.stored("questions").asJsonArray[0].asJsonObject["answer"].asString)
    }

    @Test
    fun aLocationFetchedOnHomeIsSentToTheServer() {
        val home = AppHost.home(app)

        // as the fused location client's callback delivers it (Play services can't run here)
        home.viewModel.updateLocation(Location("fused").apply { latitude = 39.8; longitude = -89.65 })
        // Settling lets the request carrying the coordinates finish.
        AppHost.settle()

        // The coordinates are sent as a latitude and longitude array.
        assertEquals(JsonParser.parseString("[39.8,-89.65]"), server.stored("worker").asJsonObject["coordinates"])
    }

    @Test
    fun savedUpsellRowsAreUploadedAndThenDeleted() {
        val upsell = ProviderDataBase.getInstance(app).getProviderDao()
        // The insert runs on its own thread and is joined before home opens, so the row exists
        // first. Room rejects queries on the main thread unless that is allowed.
        thread { upsell.insert(UpSellDto("j1", """[{"service":"mulch"}]""", null)) }.join()

        AppHost.home(app)
        // The 2000 ms settle gives the upload time to finish.
        AppHost.settle(2000)

        val upload = server.stored("uploads").asJsonArray.single().asJsonObject
        // The upload carries the row's job id, a type of 1 and the metadata unchanged.
        assertEquals(listOf("j1", "1", """[{"service":"mulch"}]"""), listOf("id", "type", "metadata").map { upload[it].asString })
        // An observer is attached so the LiveData computes its value. The short settle lets the
        // value arrive, and an empty list shows the row was deleted after the upload.
        val rows = upsell.observeAll().apply { observeForever {} }
        AppHost.settle(200)
        assertEquals(emptyList<UpSellDto>(), rows.value)
    }
}
