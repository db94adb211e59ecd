/*
 * Fetches the remote configuration for the stored user ID once and keeps it in memory for the life
 * of this instance. Later calls replay the cached value without a network request.
 */
package com.alvono.common.interactor

import app.job.RemoteConfig
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetConfiguration(private val jobService: JobApiService,
                       private val valbenexPreferences: PreferenceManager) {


    private fun setConfiguration (value: RemoteConfig) {
        configuration =  value
    }


    private var configuration: RemoteConfig? = null

    fun fetchConfiguration(): Observable<RemoteConfig> {

        val cached = configuration

        return if (cached == null){
            jobService.getConfiguration(valbenexPreferences.getUserID())
            .subscribeOn(Schedulers.io())
            .observeOn (AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
            .doOnNext {
                setConfiguration(it)
            }

        } else {
            return Observable.just(cached)
        }
    }
}
