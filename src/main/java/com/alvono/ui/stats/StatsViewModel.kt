/*
 * Loads saved review items and dashboard figures in one coroutine when the model is built, and
 * exposes them to data binding as LiveData strings and an observable list. The two repository
 * calls run one after the other, and the dashboard fetch runs whatever the review result was. Each
 * loading flag is cleared on an error or on a success that carries data. Error messages go to the
 * base class's shortMessage.
 */
package com.alvono.ui.stats

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.DashBoardRepository
import com.alvono.repo.UserRepository
import com.alvono.utils.extension.formatAmount
import reviews.ui.ReviewStatsItem
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class StatsViewModel(
    private val dashboardRepository: DashBoardRepository,
    private val userRepository: UserRepository
) :
    BaseViewModel() {
    private val totalJobs = MutableLiveData<String>()
    private val completedJobs = MutableLiveData<String>()
    private val averageRating = MutableLiveData<String>()
    private val formattedAmount = MutableLiveData<String>()
    private val listLoading = MutableLiveData<Boolean>()
    private val detailLoading = MutableLiveData<Boolean>()
    private val jobs = ObservableArrayList<ReviewStatsItem>()

    init {
        loadData()
        // Both flags start true, and loadData's coroutine clears each one when its result arrives.
        listLoading.value = true
        detailLoading.value = true
    }

    private fun loadData() {
        viewModelScope.launch {
            val reviewResult = userRepository.getSavedItems()
            // A SUCCESS with null data matches neither branch, so listLoading stays true and the
            // list keeps its old contents.
            if (reviewResult.status == Resource.Status.SUCCESS && reviewResult.data != null) {
                listLoading.value = false
                val data = reviewResult.data
                // Clearing before addAll replaces the contents rather than appending, and
                // ObservableArrayList notifies bound observers of each change.
                jobs.clear()
                jobs.addAll((data)!!.map { ReviewStatsItem(it) })
            }
            if (reviewResult.status == Resource.Status.ERROR) {
                val error = reviewResult.message
                listLoading.value = false
                shortMessage.value = error
            }

            // Runs only after getSavedItems has returned, in the same coroutine.
            val result = dashboardRepository.fetchItemTypes()
            if (result.status == Resource.Status.SUCCESS) {
                // As with the list, a SUCCESS with null data leaves detailLoading true and the
                // figures unset.
                result.data?.let { data ->
                    detailLoading.value = false
                    totalJobs.value = data.getAvailableJobCount().toString()
                    completedJobs.value = data.getCompletedJobCount().toString()
                    // The pattern keeps at most one fraction digit and drops a trailing zero, so
                    // 4.66 becomes "4.7" and 5.0 becomes "5".
                    val decimalFormat = DecimalFormat("##.#")
                    averageRating.value = decimalFormat.format(data.getAverageRating())
                    // A null income leaves formattedAmount set to null.
                    formattedAmount.value = data.getTotalIncomeThisYear()?.toDouble()?.formatAmount()
                }
            }
            if (result.status == Resource.Status.ERROR) {
                val error = result.message
                detailLoading.value = false
                shortMessage.value = error
            }
        }

    }

    /**
     * These getters hand out the mutable holders themselves, so callers can write to them as well
     * as observe them.
     */
    fun getTotalJobs(): MutableLiveData<String> = totalJobs

    fun getCompletedJobs(): MutableLiveData<String> = completedJobs

    fun getAverageRating(): MutableLiveData<String> = averageRating

    fun getJobs(): ObservableArrayList<ReviewStatsItem> = jobs

    fun getFormattedAmount(): MutableLiveData<String> = formattedAmount

    fun getListLoading(): MutableLiveData<Boolean> = listLoading

    fun getDetailLoading(): MutableLiveData<Boolean> = detailLoading
}
