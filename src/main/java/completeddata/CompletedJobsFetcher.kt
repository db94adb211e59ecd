/*
 * Fetches the completed jobs of the user id kept in preferences. The network call runs on the IO
 * scheduler, results arrive on the main thread, and ApiErrorTransformer is applied last.
 */
package completeddata

import app.job.LegacyJob
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in worker's completed jobs.
 */
class CompletedJobsFetcher(private val jobService: JobApiService, private val preferenceManager: PreferenceManager) {
    fun execute(): Single<ArrayList<LegacyJob>> {
        // userID is read when execute is called, not when the Single is subscribed.
        return jobService.getCompletedJobs(preferenceManager.userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ApiErrorTransformer())
    }
}
