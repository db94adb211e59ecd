/*
 * Feeds the provider dashboard: its LiveData and observable lists are filled from two repository
 * calls and read by the UI. loadAll starts two independent coroutines. One fills card counts,
 * stats, badges and promos. The other fills the due-today job list and the route action, so their
 * results may arrive in either order. The full due-today list is kept in dueTodayJobs and copied
 * partly or wholly into visibleDueTodayJobs, with isExpanded shared between that loader and
 * toggleExpanded. Promo taps become navigation commands or a store intent, and failed loads post a
 * message through shortMessage.
 */
package com.alvono.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardDestination
import app.dashboard.DashboardNewsItem
import app.dashboard.DashboardResponse
import app.dashboard.DashboardShortcut
import app.dashboard.DueTodayJobsResponse
import app.dashboard2.JobDashboardItem
import app.dashboard2.PromoDashboardItem
import app.preferences.PreferenceManager
import app.request.model.UpdateUserRequestBody
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.JobType
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.common.interactor.GetConfiguration
import com.alvono.repo.DashBoardRepository
import com.alvono.repo.UserRepository
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.ui.myjobs.MyJobsFragmentArgs
import com.alvono.utils.extension.addTo
import com.alvono.utils.extension.formatAmount
import com.alvono.utils.extension.formatNumber
import navigation.NavigationCommand
import kotlinx.coroutines.launch

/**
 * loading, shortMessage, disposables and sendCommand come from BaseViewModel; the repositories,
 * preferences and configuration source are supplied through the constructor.
 */
class NewDashBoardViewModel(
    private val dashBoardrepo: DashBoardRepository,
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager,
    private val getConfiguration: GetConfiguration,
) : BaseViewModel() {
    /**
     * Shown wherever a count or amount is missing; it matches the value a DashBoardCard starts
     * with, so cards look the same before a load and after one with missing data.
     */
    val placeholder = "--"

    // ── Action cards (4 cards) ────────────────────────────────────────────
    val activeCard    = DashBoardCard(heading = "ACTIVE",    action = "VIEW")
    val availableCard = DashBoardCard(heading = "AVAILABLE", action = "PICK UP")
    val quotesCard    = DashBoardCard(heading = "QUOTES",    action = "VIEW")
    val completedCard = DashBoardCard(heading = "COMPLETED", action = "VIEW")

    // ── Due today / optimise ──────────────────────────────────────────────
    val dueTodayLabel = MutableLiveData<String>()

    // ── Stats card ────────────────────────────────────────────────────────
    val thisYearStat       = DashboardCard(heading = "This Year")
    /**
     * Stats cards reach their LiveData through getValue(), unlike the action cards, which expose
     * value directly.
     */
    val totalStat          = DashboardCard(heading = "Total")
    val completedStat      = DashboardCard(heading = "Completed")
    val averageRatingStat  = DashboardCard(heading = "Average Rating")

    // ── For You promos ────────────────────────────────────────────────────
    val promos = ObservableArrayList<PromoDashboardItem>()

    // Badges
    val newBadge = MutableLiveData<String?>()

    // Expandable due-today list
    val dueTodayJobs: MutableList<JobDashboardItem> = arrayListOf()
    /**
     * visibleDueTodayJobs holds the first three items of the full list when collapsed, and the
     * whole list when expanded or when there are three or fewer jobs.
     */
    val visibleDueTodayJobs  = ObservableArrayList<JobDashboardItem>()
    /**
     * Changed only by toggleExpanded and kept across reloads, so a refresh while expanded shows
     * the full list again.
     */
    var isExpanded = false
        private set
    val showMoreVisible = MutableLiveData<Boolean>()
    val showMoreLabel   = MutableLiveData<String?>()
    val routeSubtitle   = MutableLiveData<String>()
    val countBadge      = MutableLiveData<String?>()

    /** Label of the primary action; null hides it */
    val primaryActionLabel = MutableLiveData<String?>(null)

    /** Set to false once a location update has finished */
    val locationUpdating = MutableLiveData<Boolean?>()

    /** True when the stored provider profile has autoRoute off; null without a profile */
    val needsUpgrade = MutableLiveData<Boolean?>(false)

    /**
     * Called on each dashboard load before the result is checked, so the flag follows the stored
     * profile even when the request fails.
     */
    fun refreshNeedsUpgrade() {
        needsUpgrade.value = preferenceManager.getProviderProfile()?.let { !it.autoRoute }
    }

    // ── Public loadAll ────────────────────────────────────────────────────

    fun loadAll() {
        // Each loader launches its own coroutine and returns at once, so loadAll doesn't wait, and
        // only the dashboard-content load drives the loading flag.
        loadDashboardContent()
        loadDueTodayJobs()
    }

    // ── Load main dashboard content ───────────────────────────────────────

    private fun loadDashboardContent() {
        viewModelScope.launch {
            loading.value = true
            // The result is cast to DashboardResponse below; a SUCCESS with null data leaves every
            // field as it was.
            val resource = dashBoardrepo.fetchItemTypes()
            refreshNeedsUpgrade()

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                val data = resource.data as DashboardResponse

                // Action card counts
                activeCard.value.value    = data.getActiveJobCount()?.toString() ?: placeholder
                // A null count shows the placeholder, while a count of 0 shows "0".
                availableCard.value.value = data.getAvailableJobCount()?.toString() ?: placeholder
                quotesCard.value.value    = data.getPendingQuotesCount()?.toString() ?: placeholder
                completedCard.value.value = data.getCompletedJobCount()?.toString() ?: placeholder

                // Stats
                thisYearStat.getValue().value      = data.getTotalIncomeThisYear()?.formatAmount()
                    ?: placeholder
                // formatAmount and formatNumber run only when the value is present; otherwise the
                // placeholder stands.
                totalStat.getValue().value         = data.getTotalIncome()?.formatAmount()
                    ?: placeholder
                // Uses the same completed job count as completedCard, so both show the same text
                // after a successful load.
                completedStat.getValue().value     = data.getCompletedJobCount()?.toString() ?: placeholder
                averageRatingStat.getValue().value = data.getAverageRating()?.formatNumber()
                    ?: placeholder

                // Badges
                newBadge.value = if ((data.getNewsBoardUnreadCount() ?: 0) > 0) "New" else null

                // Contract count badge
                countBadge.value = data.getContractCount()?.takeIf { it != 0 }?.toString()

                // Promos
                promos.clear()
                // Above, a null unread count counts as 0, which clears the "New" badge, and a
                // contract count of null or 0 hides the count badge, while 5 shows "5". Here
                // promos has already been cleared, so each load rebuilds it, and a null list
                // leaves it empty.
                data.getForYou()?.let { list ->
                    promos.addAll(list.map { PromoDashboardItem(it) })
                }
                // Reached only on success and after promos is rebuilt, so an update promo is
                // inserted into the fresh list.
                fetchConfiguration()
            }

            // Previously loaded promos are kept on failure. The two default promos are added only
            // when the list is empty, so repeated failures don't add duplicates.
            if (resource.status == Resource.Status.ERROR) {
                shortMessage.value = resource.message ?: "Something went wrong"
                if (promos.isEmpty()) addDefaultPromos()
            }

            // Reached for SUCCESS, ERROR and any other status alike.
            loading.value = false
        }
    }

    /**
     * The subscription is kept in disposables, and the error handler is empty, so a failed fetch
     * changes nothing.
     */
    private fun fetchConfiguration() {
        // Each emitted configuration stores its photo count, 10 when absent, before the update
        // check.
        getConfiguration.fetchConfiguration().subscribe({ configuration ->
            preferenceManager.setGcPhotosCount(configuration.getGcPhotosCount() ?: 10)
            // The update promo goes to index 0 so it is listed first; its title and description
            // come from the app-update section and may be null.
            if (configuration.isUpdateRequired()) {
                promos.add(
                    0,
                    PromoDashboardItem(
                        DashboardNewsItem(
                            title = configuration.getAppUpdate()?.getTitle(),
                            description = configuration.getAppUpdate()?.getDescription(),
                            action = DashboardShortcut(
                                name = "UPDATE NOW",
                                type = DashboardDestination.UpdateDestination.getKey(),
                                null
                            )
                        )
                    )
                )
            }
        }, {}).addTo(disposables)
    }

    // ── Load due-today jobs ───────────────────────────────────────────────

    private fun loadDueTodayJobs() {
        // Runs separately from the dashboard-content load and never touches the loading flag.
        viewModelScope.launch {
            // The result is cast to DueTodayJobsResponse below; a SUCCESS with null data or any
            // other status leaves the lists and labels unchanged.
            val resource = dashBoardrepo.fetchCatalogs()

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                val data = resource.data as DueTodayJobsResponse

                // Both lists are cleared before refilling, so a reload never appends to stale
                // items; a null job list leaves them empty.
                dueTodayJobs.clear()
                visibleDueTodayJobs.clear()

                data.getDueTodayJobs()?.let { list ->
                    dueTodayJobs.addAll(list.map { JobDashboardItem(it) })
                }

                val total = dueTodayJobs.size
                // Three rows is the collapsed size. For example, 5 jobs collapsed shows rows 0 to
                // 2 with "+2 More", and 5 jobs expanded shows all 5 with "Show less".
                when {
                    // With three or fewer jobs there is nothing to expand, so the toggle is hidden
                    // whatever isExpanded holds.
                    total <= 3 -> {
                        visibleDueTodayJobs.addAll(dueTodayJobs)
                        showMoreVisible.value = false
                        showMoreLabel.value = null
                    }

                    // Only reached with four or more jobs, so indexes 0 to 2 exist.
                    !isExpanded -> {
                        for (i in 0 until 3) visibleDueTodayJobs.add(dueTodayJobs[i])
                        showMoreLabel.value = String.format("+%d More", total - 3)
                        showMoreVisible.value = true
                    }

                    else -> {
                        // Restore full list (e.g. after refresh while expanded)
                        visibleDueTodayJobs.addAll(dueTodayJobs)
                        showMoreLabel.value = String.format("Show less")
                        showMoreVisible.value = true
                    }
                }

                // Uses the count reported by the response, not dueTodayJobs.size; the next block
                // replaces this label when the list is empty.
                dueTodayLabel.value = String.format("DUE TODAY: %s", data.getDueTodayJobCount())

                // The empty case is checked first, so zero jobs offers picking up jobs instead of
                // hiding the action.
                when {
                    dueTodayJobs.size == 0 -> {
                        primaryActionLabel.value = "PICK UP JOBS"
                        dueTodayLabel.value = "NO JOBS DUE TODAY"
                        routeSubtitle.value = ""
                    }

                    // Route optimisation is offered only when three or more due-today jobs are
                    // VALBENEX jobs. Other job types don't count, so 5 jobs with 2 VALBENEX hide the
                    // action.
                    dueTodayJobs.count { it.job.getJobType() == JobType.VALBENEX } < 3 -> {
                        primaryActionLabel.value = null
                        routeSubtitle.value = ""
                    }

                    else -> {
                        primaryActionLabel.value = "OPTIMIZE ROUTE"
                        // The subtitle is shown only with the optimise action; the other branches
                        // blank it.
                        routeSubtitle.value = data.getInfo()
                    }
                }
            }

            // Errors only post a message; lists, labels and the primary action keep their previous
            // values.
            if (resource.status == Resource.Status.ERROR) {
                shortMessage.value = resource.message ?: "Something went wrong"
            }
        }
    }

    // ── Default promo fallbacks ───────────────────────────────────────────

    private fun addDefaultPromos() {
        // Adds two fixed promos, each with a shortcut whose type is a destination key. They are
        // used only on the error path when promos is empty.
        promos.add(
            PromoDashboardItem(
                DashboardNewsItem(
                    title = "Website Feature",
                    description = "We’ve created a custom landing page for your business on our website!",
                    action = DashboardShortcut(
                        name = "Activate your page",
                        type = DashboardDestination.PartnerPageDestination.getKey(),
                        null
                    )
                )
            )
        )
        promos.add(
            PromoDashboardItem(
                DashboardNewsItem(
                    title = "Newsboard Post",
                    description = "Stay up to date with service announcements and app updates. ",
                    action = DashboardShortcut(
                        name = "Go to the newsboard",
                        type = DashboardDestination.NewsboardDestination.getKey(),
                        null
                    )
                )
            )
        )
    }

    // ── Toggle show more / less ──────────────────────────────────────────

    fun toggleExpanded() {
        // Switches between three rows and the full list, and is meant for more than three jobs,
        // which is when the toggle is shown.
        if (isExpanded) {
            // collapse
            isExpanded = false
            val total = visibleDueTodayJobs.size
            if (3 < total) {
                // Removes from the end until three remain; for example, 7 visible jobs loop over
                // indexes 3 to 6, removing 4 items.
                for (i in 3 until total) visibleDueTodayJobs.removeLast()
            }
            // The count comes from the full list, so 7 jobs give "+4 More".
            showMoreLabel.value = String.format("+%d More", dueTodayJobs.size - 3)
        } else {
            // expand
            isExpanded = true
            showMoreLabel.value = String.format("Show less")
            val total = dueTodayJobs.size
            if (3 < total) {
                // Appends items from index 3 onward after the three already shown, keeping the
                // order of dueTodayJobs.
                for (i in 3 until total) visibleDueTodayJobs.add(dueTodayJobs[i])
            }
        }
    }

    // ── Location update ───────────────────────────────────────────────────

    fun updateLocation(location: Location) {
        // Sends the coordinates as latitude then longitude, then reloads the due-today jobs.
        viewModelScope.launch {
            loading.value = true
            userRepository.update(UpdateUserRequestBody(locationArray = arrayListOf(location.latitude, location.longitude)))
            // loadDueTodayJobs starts its own coroutine and returns at once. The loading flag is
            // cleared and locationUpdating set to false right after the update call returns,
            // without waiting for the reload.
            loadDueTodayJobs()
            loading.value = false
            locationUpdating.value = false
        }
    }

    // ── For You navigation ────────────────────────────────────────────────

    fun onPromoClick(index: Int, context: Context) {
        // index must be a valid position in promos. Quote destinations are matched by type because
        // they carry an id, and the others by equality. General and unmatched destinations do
        // nothing.
        val destination = promos[index].promo.getDestination()
        if (destination is DashboardDestination.QuoteDestination) {
            val quoteId = destination.getQuoteId()
            // A null or blank quote id opens the jobs list with argument 0 instead of a single
            // job.
            if (quoteId.isNullOrBlank()) {
                sendCommand(
                    command = NavigationCommand.ActionEvent(
                        destination = R.id.nav_myjobs,
                        args = MyJobsFragmentArgs(0).toBundle()
                    )
                )
            } else {
                sendCommand(
                    command = NavigationCommand.ActionEvent(
                        destination = R.id.jobDetailsFragment,
                        args = JobDetailsFragmentArgs(quoteId).toBundle()
                    )
                )
            }
        } else if (destination == DashboardDestination.NewsboardDestination) sendCommand(
            command = NavigationCommand.ActionEvent(destination = R.id.nav_newsboard, args = null)
        ) else if (destination == DashboardDestination.PartnerPageDestination) sendCommand(
            command = NavigationCommand.ActionEvent(destination = R.id.nav_partner_page, args = null)
        ) else if (destination == DashboardDestination.UpdateDestination) {
            val packageName = context.packageName
            // Tries the store's web address first and falls back to the market scheme when no
            // activity handles it; a failure of the fallback is not caught here.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
        } else if (destination == DashboardDestination.GeneralDestination) {
            // nothing to do here
        }
    }
}
