/*
 * Loads one job's details by its id, calling the network on the IO scheduler and delivering on the
 * main thread.
 */
package completeddata

import app.job.network.JobApiService
import app.job2.CompletedJobResponse
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One completed job's details.
 */
class JobUseCase(private val jobService: JobApiService) {
    fun execute(jobId: String): Single<CompletedJobResponse> {
        // compose comes after observeOn, so whatever ApiErrorTransformer adds handles emissions on
        // the main thread.
        return jobService.getJobDetails(jobId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ApiErrorTransformer())
    }
}
