/*
 * Holds the bid form's date, price and notes as LiveData and submits them through JobRepository.
 * The fields are exposed as MutableLiveData so the fragment can write restored values straight
 * into them. onSubmitBid checks the fields, then runs the request in viewModelScope, turning
 * loading on and off around it and reporting errors through shortMessage.
 */
package com.alvono.ui.jobdetails.submitbid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.request.model.SubmitBidRequest
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.repo.JobRepository
import navigation.NavigationCommand
import kotlinx.coroutines.launch

class SubmitBidViewModel(private val jobRepository: JobRepository) :
    BaseViewModel() {
    private val dateOfService = MutableLiveData<String>()
    private val priceOfService = MutableLiveData<String>()
    private val notesOfService = MutableLiveData<String>()

    fun getDateOfService(): MutableLiveData<String> {
        return dateOfService
    }

    fun getJobRepository(): JobRepository {
        return jobRepository
    }

    fun getPriceOfService(): MutableLiveData<String> {
        return priceOfService
    }

    fun getNotesOfService(): MutableLiveData<String> {
        return notesOfService
    }

    fun onSubmitBid(jobId: String) {
        // Checks run price, then date, then notes, and stop at the first empty one; with price ""
        // and date null, only the cost message is shown.
        if (priceOfService.value.isNullOrEmpty()) {
            shortMessage.value = "Cost can not be empty!"
            return
        }

        if (dateOfService.value.isNullOrEmpty()) {
            shortMessage.value = "Date needs to filled !"
            return
        }

        if (notesOfService.value.isNullOrEmpty()) {
            shortMessage.value = "Suggestion can not be empty!"
            return
        }


        // Reached only when all three fields are non-empty, so the request is built from filled
        // values.
        viewModelScope.launch {
            loading.value = true
            val result = jobRepository.submitPhotos(
                jobId,
                SubmitBidRequest(
                    priceOfService.value,
                    dateOfService.value,
                    notesOfService.value
                )
            )
            // An ERROR result shows its message or a fallback text; a SUCCESS without data neither
            // navigates nor shows a message.
            if (result.status == Resource.Status.ERROR)
                shortMessage.value = result.message ?: "Unknown error"
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                sendCommand(NavigationCommand.DashboardEvent(R.id.nav_myjobs))
            }
            // Reset after either outcome so the fragment hides the save button spinner.
            loading.value = false
        }
    }

    fun setDateOfService(date: String) {
        dateOfService.value = date
    }

}
