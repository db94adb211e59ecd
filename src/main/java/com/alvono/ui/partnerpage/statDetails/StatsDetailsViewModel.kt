/*
 * Holds the state of the stats details screen as LiveData. loadStats records the chosen stats
 * entry and publishes its title and chart type. fetchContent then collects the repository's flow
 * of resources for that entry's type. A successful load turns each detail into a list item and
 * selects the first one. selectItem derives the chart entries, ids and label count from the chosen
 * item. Loading and error values are set from the same flow.
 */
package com.alvono.ui.partnerpage.statDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource.Status
import com.alvono.repo.StatsRepository
import com.alvono.services.response.stats.StatsResponse
import com.alvono.utils.extension.toDisplayText
import eu.davidea.flexibleadapter.items.IFlexible
import app.dashboard.items.StatDetailsItem
import app.dashboard.items.StatDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import statsresponse.BannerInfoResponse

class StatsDetailsViewModel @Inject constructor(
    private val statsRepository: StatsRepository,
) : BaseViewModel() {
    /**
     * Set by loadStats. If fetchContent runs first, it passes a null type to the repository.
     */
    private var statsResponse: StatsResponse? = null

    val chartData = MutableLiveData<List<Entry>?>()
    val selectedIds = MutableLiveData<Set<String>>()
    val selectedCount = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val error = MutableLiveData<String?>()
    val chartType = MutableLiveData<Int?>()
    val selectedTab = MutableLiveData<BannerInfoResponse?>(null)
    /**
     * -1 means no row is selected. The fragment clears the list selection for negative values.
     */
    val selectedPosition = MutableLiveData<Int>(-1)
    val items = MutableLiveData<List<IFlexible<*>>?>()

    private fun updateChartForItem(position: Int) {
        // A position out of range, or a row that is not a StatDetailsItem, leaves all chart values
        // unchanged.
        val item = (items.value?.getOrNull(position) as? StatDetailsItem) ?: return
        val data = item.statDetailsModel.statsData
        selectedIds.value = data?.map { it.id }?.toSet() ?: emptySet()
        var xValue = 0f
        // Values of -1 are dropped, and the rest get consecutive x positions, so [5, -1, 7]
        // becomes (0, 5) and (1, 7). selectedIds above still holds all three ids.
        chartData.value =
            data?.filterNot { it.value == -1 }
                ?.map {
                    Entry(xValue++, it.value.toFloat())
                }
        data?.let {
            // Counts the full list minus one, -1 values included, so three stats give 2.
            selectedCount.value = it.size - 1
        }
    }

    fun selectItem(position: Int) {
        updateChartForItem(position)
        // Set after the chart values, even when updateChartForItem found nothing to show.
        selectedPosition.value = position
    }

    fun loadStats(statsResponse: StatsResponse) {
        this.statsResponse = statsResponse
        title.value = statsResponse.name.toDisplayText()
        chartType.value = statsResponse.chartType
        fetchContent()
    }

    fun fetchContent() {
        viewModelScope.launch {
            val response =
                statsRepository.getStatsDetails(
                    statsResponse?.type,
                )
            // Each emission is handled by status. LOADING clears the error and raises loading.
            // SUCCESS with data fills the list, and ERROR lowers loading and stores the message.
            response.collect {
                if (it.status == Status.LOADING) {
                    error.value = null
                    loading.value = true
                }
                val resources = it.data
                if (it.status == Status.SUCCESS && resources != null) {
                    error.value = null
                    loading.value = false
                    val tab = resources.bannerInfo
                    selectedTab.value = tab
                    items.value =
                        resources.data?.map { details ->
                            StatDetailsItem(
                                StatDetailsModel(
                                    details.name,
                                    details.totalValue,
                                    details.description,
                                    details.getJobType(),
                                    details.stats,
                                ),
                            )
                        }
                    // Every successful emission resets the selection to the first row. With no
                    // detail list, only selectedPosition changes, to 0.
                    selectItem(0)
                }
                if (it.status == Status.ERROR) {
                    val msg = it.message
                    loading.value = false
                    // Falls back to a fixed text when the resource carries no message.
                    error.value = msg ?: "Unkown Error"
                }
            }
        }
    }
}
