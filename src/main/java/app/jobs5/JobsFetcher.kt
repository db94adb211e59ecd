/*
 * Requests the jobs list with no user ID, runs the call on the IO scheduler, delivers the response
 * on the main thread and sends errors through ApiErrorTransformer.
 */
package app.jobs5

import app.job.model.AvailableJobsResponse
import app.job.network.JobApiService
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class JobsFetcher(private val jobService: JobApiService){

    fun fetchAvailableJobs(): Observable<AvailableJobsResponse>{
        return jobService.availableJobs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApiErrorTransformer())
    }
}
