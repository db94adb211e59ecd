/*
 * Sends a job's ETA for the current user to the job API, runs the call on the IO scheduler and
 * delivers results on the main thread.
 */
package app.job.service

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JobEtaRepository(
    private val jobService: JobApiService,
    private val preferenceManager: PreferenceManager
) {

    fun sendETA(jobId: String, eta: Long): Observable<Any> {
        // Division by 1000 truncates: 90500 becomes 90.
        val etaInSeconds = eta / 1000

        return jobService.sendETAV5(preferenceManager.userID, jobId, hashMapOf("eta" to etaInSeconds))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
    }
}
