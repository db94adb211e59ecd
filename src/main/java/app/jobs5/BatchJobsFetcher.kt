/*
 * Fetches the batch jobs open to the stored user: it reads the user ID from preferences, runs the
 * request on the IO scheduler, delivers the list on the Android main thread and sends errors
 * through ApiErrorTransformer.
 */
package app.jobs5

import app.job.model.AvailableJob
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BatchJobsFetcher(private val jobService: JobApiService, private val preferenceManager: PreferenceManager) {
    fun fetchBatchJobs(): Observable<ArrayList<AvailableJob>> {
        val id = preferenceManager.userID
        return jobService.getAvailableBatchJobs(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApiErrorTransformer())
    }
}
