/*
 * Fetches the active jobs from JobApiService as an Observable that runs on the IO scheduler,
 * delivers results on the Android main thread and passes them through ErrorResponseTransformer;
 * the repository keeps no state.
 */
package app.jobs3

import activejobs.ActiveJobResponse
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.job.network.JobApiService

class ActiveJobsRepository constructor(private val jobService: JobApiService) {

    fun getActiveJobs(): Observable<ActiveJobResponse> {
        return jobService.activeJobs
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorResponseTransformer())
    }
}
