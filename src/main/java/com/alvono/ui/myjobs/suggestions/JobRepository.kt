package com.alvono.ui.myjobs.suggestions

import androidx.lifecycle.MutableLiveData
import com.alvono.common.ApiErrorTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.job.Job
import app.job.network.JobApiService

class JobRepository(private val jobService: JobApiService) {

    /**
     * Each call sends a new request and returns a new LiveData. On error, emptyList() goes to o,
     * the same as an empty result.
     */
    fun fetchSuggestions(): MutableLiveData<List<Job>> {
        val data = MutableLiveData<List<Job>>()

        jobService.getJobSuggestions()
            .b0(Schedulers.b())
            .Q(AndroidSchedulers.mainThread())
            .i(ApiErrorTransformer())
            .subscribe({ data.o(it) }, { data.o(emptyList()) })

        return data
    }
}
