package app.jobs

import app.job.LegacyJob
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Helper class to fetch job details from the API.
 *
 * @property jobService the JobApiService to make network requests.
 * @property preferenceManager the PreferenceManager to get the user's ID.
 */
class JobDetailsFetcher(
    private val jobService: JobApiService,
    private val preferenceManager: PreferenceManager
) {
    /**
     * Fetches job details for a given job ID.
     *
     * @param jobId the ID of the job to fetch details for.
     * @return an Observable that emits the job details or an error.
     */
    fun execute(jobId: String): Observable<LegacyJob> {
        // The user ID is read on each call rather than captured at construction, so a changed
        // stored value is used by the next fetch.
        val userId = preferenceManager.userID
        // jobId is passed through unchecked, together with the user ID.
        return jobService
            .getCustomJobDetails(userId, jobId)
            .subscribeOn(Schedulers.io()) // Perform the network request on a background thread
            .observeOn(AndroidSchedulers.mainThread()) // Observe the result on the main thread
            .compose(ErrorResponseTransformer()) // Handle API errors
    }
}
