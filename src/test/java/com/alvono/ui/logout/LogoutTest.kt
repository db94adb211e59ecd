/*
 * A Robolectric test seeds three Room tables (news, addresses, upsells) and triggers logout from
 * the drawer menu. It confirms the dialog, then checks the started onboarding intent, the
 * preferences and that every seeded table is empty. runBlocking lets the DAO calls and
 * Flow.first() run inline in the test.
 */
package com.alvono.ui.logout

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.contract.model.ContractPropertyDetails
import app.preferences.PreferenceManager
import com.alvono.base.AppHost
import com.alvono.data.db.ProviderDataBase
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.ui.onboardingpage.OnBoardingActivity
import com.google.android.material.navigation.NavigationView
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import upsell.UpSellDto
import java.net.URI
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    @Test
    fun loggingOutClearsTheDataAndOpensOnboardingInANewTask() = runBlocking {
        val home = AppHost.home(app)
        val db = ProviderDataBase.getInstance(app)
        db.getNoteDao().insert(NewsDTO("n1", "Storm", null, null, null, "Ops", 1700000000000))
        db.getAddressDao().insertAll(listOf(ContractPropertyDetails("c1", "Snow", null, null, null, null, null, null, null, null, null, null, null, null)))
        // The upsell insert runs on a separate thread that is joined at once, so the row is
        // written before logout starts.
        thread { db.getProviderDao().insert(UpSellDto("j1", "[]", null)) }.join()

        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_logout, 0)
        AppHost.settle()
        // Clicks the positive button of the most recently shown AlertDialog, the logout
        // confirmation.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()

        val started = shadowOf(home).nextStartedActivity
        // The onboarding activity must be started with FLAG_ACTIVITY_CLEAR_TASK set, checked with
        // a bitwise and.
        assertTrue(started.component!!.className == OnBoardingActivity::class.java.name && started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Fails if the logged-in flag is still true or the user id is still non-empty.
        assertFalse(PreferenceManager(app).isLoggedIn || PreferenceManager(app).userID.isNotEmpty())
        assertEquals(emptyList<NewsDTO>(), db.getNoteDao().observeAll().first())
        assertEquals(emptyList<ContractPropertyDetails>(), db.getAddressDao().getAll().first())
        // A LiveData loads only while observed. An empty observer is attached and the looper
        // settled before value is read.
        val upsells = db.getProviderDao().observeAll().apply { observeForever {} }
        AppHost.settle(200)
        assertEquals(emptyList<UpSellDto>(), upsells.value)
    }
}
