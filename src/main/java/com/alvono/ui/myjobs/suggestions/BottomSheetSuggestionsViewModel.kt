package com.alvono.ui.myjobs.suggestions

import androidx.lifecycle.LiveData
import com.valbenex.common.base.BaseViewModel
import com.alvono.utils.extension.addTo
import app.jobs2.JobAcceptor
import app.job.Job

class BottomSheetSuggestionsViewModel(private val repo: JobRepository,
                                       private val acceptJob: JobAcceptor) : BaseViewModel() {

    /**
     * lazy, so the request starts on the first read and later reads get the same LiveData.
     */
    val suggestions: LiveData<List<Job>> by lazy {
        repo.fetchSuggestions()
    }

    fun acceptPickUp(pickUp: Job) {
        // A failed pick up is told, as its row is already gone; the subscription is added to
        // diposable.
        acceptJob.acceptJob(pickUp.getId()!!, true).subscribe({}, {
            shortMessage.value = "Could not pick up this job. Please try again."
        }).addTo(disposables)
    }
}
