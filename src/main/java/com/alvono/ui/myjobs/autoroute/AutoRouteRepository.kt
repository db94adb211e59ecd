/*
 * Sends the auto-route change for the saved user id through JobApiService, running the call on an
 * IO thread and delivering results on the Android main thread after ErrorResponseTransformer.
 */
package com.alvono.ui.myjobs.autoroute

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import com.google.gson.annotations.SerializedName as ApiField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoRouteRepository @Inject constructor(
    private val jobService: JobApiService,
    private val preferenceManager: PreferenceManager,
) {

    fun updateAutoRoute(body: Body): Observable<Unit> {
        return jobService.updateAutoRoute(preferenceManager.userID, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(ErrorResponseTransformer())
    }

    /**
     * Turning auto route on leaves emptyQueue at its default null; the presenter's calls that turn
     * it off always set it.
     */
    data class Body(
        @ApiField("auto_route") val autoRoute: Boolean,
        @ApiField("empty_queue") val emptyQueue: Boolean? = null,
    )
}
