package app.services.usecases

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import app.service.AvailableService
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The services the stored provider offers (the upsell query false), fetched on the io scheduler and
 * delivered on the main thread; an error response becomes the stream's error.
 */
class GetAvailableServiceUseCase(
    private val jobService: JobApiService,
    private val preferenceManager: PreferenceManager
) {
    fun execute(): Single<ArrayList<AvailableService>> =
        jobService.getServices(preferenceManager.userID, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ApiErrorTransformer())
}
