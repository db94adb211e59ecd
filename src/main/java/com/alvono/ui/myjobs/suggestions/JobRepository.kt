package com.alvono.ui.myjobs.suggestions

import androidx.lifecycle.MutableLiveData
import com.alvono.common.ApiErrorTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.job.Job
import app.job.network.JobApiService

class JobRepository(private val jobService: JobApiService) {

    /**
     * Each call sends a new request and returns a new LiveData. On error, emptyList() is set,
     * the same as an empty result.
     */
    fun fetchSuggestions(): MutableLiveData<List<Job>> {
        val data = MutableLiveData<List<Job>>()

        jobService.getJobSuggestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ApiErrorTransformer())
            .subscribe({ data.setValue(it) }, { data.setValue(emptyList()) })

        return data
    }
}
