/*
 * Fetches a web token for the stored user id from the job API as an RxJava Single.
 */
package com.alvono.ui.webview

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WebTokenRepository(
        private val jobService: JobApiService,
        private val preferenceManager: PreferenceManager
) {
    /**
     * Network work runs on the io scheduler and the result on the main thread, with error
     * responses passed through ErrorResponseTransformer.
     */
    fun getWebToken(): Single<WebTokenResponse> {
        return jobService.getWebToken(preferenceManager.getUserID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorResponseTransformer<WebTokenResponse>())

    }

}
