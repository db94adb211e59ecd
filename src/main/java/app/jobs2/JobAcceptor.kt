/*
 * Submits a provider's accept-or-pass decision for one job to the job API on behalf of the stored
 * user, recording the matching analytics event first.
 */
package app.jobs2

import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JobAcceptor(private val jobService: JobApiService,
                  private val analytics: AnalyticsEventsProvider,
                  private val preferenceManager: PreferenceManager) {

    fun acceptJob(jobId: String, isAccepted: Boolean, eta: String? = null): Observable<Any> {
        // The event is published before the request is built, so it is recorded even if the call
        // later fails.
        if (isAccepted) {
            analytics.publish(AnalyticsEvents.acceptJob(jobId))
        } else {
            analytics.publish(AnalyticsEvents.passOnJob(jobId))
        }

        // A null eta is still put into the map.
        return jobService.acceptJob(preferenceManager.userID, jobId, hashMapOf("is_accepted" to isAccepted, "eta" to eta))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ApiErrorTransformer())
    }
}
