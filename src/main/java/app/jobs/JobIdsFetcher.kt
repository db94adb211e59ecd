/*
 * Requests a job's custom schedule for the stored user, calling on the IO scheduler, delivering on
 * the main thread and going through ErrorResponseTransformer.
 */
package app.jobs

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class JobIdsFetcher(
    private val jobService: JobApiService,
    private val preferenceManager: PreferenceManager
) {
    fun fetchJobIds(jobId: String): Observable<ArrayList<String>> {
        // The user id is read when fetchJobIds is called, not when the Observable is subscribed.
        val userId = preferenceManager.userID
        return jobService
            .getCustomSchedule(userId, jobId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
    }
}
