/*
 * Walks the contracts screens against a local server and the app's Room database. It covers the
 * drawer's contract list, a contract's details, its address list and add-on sheet, the paged
 * service log, the close-out opened from a card, and what shows after the server is stopped. Most
 * tests reach the details through contractDetails, which taps the first contract. tapRow scrolls
 * and settles before clicking so the row's view holder exists. dialogs lists the nav host's child
 * fragments, where the bottom sheets are added, and textsOf reads text from a sheet's own window.
 */
package com.alvono.ui.contracts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.data.db.ProviderDataBase
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionFragment
import com.alvono.ui.contracts.addonsheet.AddonBottomSheetFragment
import com.alvono.ui.contracts.addresslist.ContractAddressListFragment
import com.alvono.ui.contracts.details.ContractDetailsFragment
import com.alvono.ui.contracts.servicelog.ServiceLogFragment
import com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsFragment
import com.alvono.ui.home.HomeScreenActivity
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
import server.StandInServer
import java.net.URI
import java.time.Duration

/** The contracts list, a contract's details, its addresses and add-ons, its service log. */
@RunWith(RobolectricTestRunner::class)
class ContractsTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    /** The drawer's contracts screen, then a tap on the first contract: its details. */
    private fun contractDetails(home: HomeScreenActivity): ContractDetailsFragment {
        // The drawer call returns the fragment it shows. The cast gives access to the contract
        // list through the fragment's binding.
        tapRow((AppHost.drawer(home, R.id.nav_contract) as ContractPropertyFragment).dataBinding.list, 0)
        return AppHost.shown(home) as ContractDetailsFragment
    }

    @Test
    fun contractsListShowsTheContractsTheServiceStoredInRoom() {
        val home = AppHost.home(app)
        AppHost.drawer(home, R.id.nav_contract)

        // storedContracts reads Room directly, so this checks that opening the list saved the
        // server's single contract, k1.
        assertEquals(listOf("k1"), storedContracts().map { it.id })
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Elm Plaza HOA", "Snow Removal", "2 Properties")))
    }

    @Test
    fun tappingAContractShowsItsDetails() {
        val home = AppHost.home(app)
        contractDetails(home)

        val texts = AppHost.visibleTexts(home)
        // The collected texts serve as the failure message, so a missing string shows what was on
        // screen instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("Elm Plaza HOA", "2", "Trigger", "2 inches of snow", "Salt the walkways", "Plowing, Salting")))
    }

    @Test
    fun contractAddressListOpensAnAddressesAddOnSheet() {
        val home = AppHost.home(app)
        contractDetails(home)
        // The see-list button opens the address list. Settling first lets the navigation finish
        // before the shown fragment is cast.
        home.findViewById<View>(R.id.button_seelist).performClick()
        AppHost.settle()
        val list = AppHost.shown(home) as ContractAddressListFragment
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("1 Elm Plaza", "3 Elm Plaza")))

        tapRow(list.dataBinding.addressList, 0)
        // The add-on sheet has its own dialog window, so its texts are gathered from that window's
        // decor view.
        val texts = textsOf((dialogs(home).last() as AddonBottomSheetFragment).requireDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 Elm Plaza", "Add-On", "Salting", "Bags", "2")))
    }

    @Test
    fun serviceLogPagesThroughTheServerAndOpensAnEntry() {
        val home = AppHost.home(app)
        // The service log is opened through the details binding's deleteButton. The 3000 ms settle
        // lets the first page load.
        contractDetails(home).dataBinding.deleteButton.performClick()
        AppHost.settle(3000)
        val log = AppHost.shown(home) as ServiceLogFragment
        // Scrolling to position 19 is expected to make the log request another page. The count of
        // 23 after settling shows the second page was appended and matches the total the header
        // reports.
        log.dataBinding.recyclerViewHistory.scrollToPosition(19)
        AppHost.settle(3000)
        assertEquals(23, log.adapter.itemCount)
        assertTrue(AppHost.visibleTexts(home).contains("23 JOBS LOGGED"))

        tapRow(log.dataBinding.recyclerViewHistory, 1)
        // The cast alone is the check: it throws if any other screen is shown.
        AppHost.shown(home) as ServiceLogDetailsFragment
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Services Performed", "Plowing, Salting", "05:45")))
    }

    @Test
    fun anAddressWithoutAddOnsOrServiceDetailsOpensNoSheet() {
        val home = AppHost.home(app)
        contractDetails(home)
        home.findViewById<View>(R.id.button_seelist).performClick()
        AppHost.settle()
        val list = AppHost.shown(home) as ContractAddressListFragment

        tapRow(list.dataBinding.addressList, 1)
        // The address in row 1 is expected to have no add-ons or service details, so tapping it
        // adds no sheet.
        assertTrue(dialogs(home).none { it is AddonBottomSheetFragment })
    }

    @Test
    fun offlineTheContractsListShowsWhatRoomHoldsAndSaysWhy() {
        val home = AppHost.home(app)
        // Visiting the list once while the server runs stores the contract in Room. Leaving for
        // the dashboard and coming back after the stop forces a new load whose request fails.
        AppHost.drawer(home, R.id.nav_contract)
        AppHost.drawer(home, R.id.nav_dashboard)
        server.stop()
        AppHost.drawer(home, R.id.nav_contract)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the error shows 700 ms after the response

        val texts = AppHost.visibleTexts(home)
        // The contract from Room and an error starting with "Failed to connect" must both be
        // shown.
        assertTrue(texts.toString(), texts.contains("Elm Plaza HOA") && texts.any { it.startsWith("Failed to connect") })
    }

    @Test
    fun aWorkLogRowOfTheDetailsOpensThatEntry() {
        val home = AppHost.home(app)
        // The details' recyclerView holds the work log, and row 0 opens that entry.
        tapRow(contractDetails(home).dataBinding.recyclerView, 0)

        AppHost.shown(home) as ServiceLogDetailsFragment
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Elm Plaza HOA", "06:10", "Plowing")))
    }

    @Test
    fun logWorkOnAContractCardOpensTheCloseOutOfItsAddresses() {
        val home = AppHost.home(app)
        val list = (AppHost.drawer(home, R.id.nav_contract) as ContractPropertyFragment).dataBinding.list
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_log_work).performClick()
        AppHost.settle()

        val closeOut = AppHost.shown(home) as CloseoutInstructionFragment
        // The type and the id are compared as one pair: the contract-address-list close-out, with
        // the contract id k1 passed as jobId.
        assertEquals(CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST to "k1", closeOut.args.instructiontype to closeOut.args.jobId)
        assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).containsAll(listOf("1 Elm Plaza", "3 Elm Plaza")))
    }

    @Test
    fun offlineTheServiceLogShowsWhyInsteadOfTheList() {
        val home = AppHost.home(app)
        val details = contractDetails(home)
        // The server stops after the details have loaded and before the log opens, so only the
        // log's request fails.
        server.stop()
        details.dataBinding.deleteButton.performClick()
        AppHost.settle(3000)

        val log = AppHost.shown(home) as ServiceLogFragment
        // The error text takes the list's place: the list must be hidden and the error shown.
        assertFalse(log.dataBinding.recyclerViewHistory.isShown)
        assertTrue(log.dataBinding.errorTextView.isShown && log.dataBinding.errorTextView.text.startsWith("Failed to connect"))
    }

    /**
     * getAll returns a Flow; runBlocking with first() takes its current value on the test thread.
     */
    private fun storedContracts() = runBlocking { ProviderDataBase.getInstance(app).getAddressDao().getAll().first() }

    private fun dialogs(home: HomeScreenActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
     * scrolled and settled before the click. The final settle lets the click's navigation run.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        AppHost.settle(300)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
    }

    /**
     * Walks the view tree depth-first and skips any view that is not shown. A TextView gives its
     * trimmed text if it is non-empty, and a ViewGroup gives its children's texts in order. For
     * example, a shown group holding " Bags " and a hidden "2" yields ["Bags"].
     */
    private fun textsOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
