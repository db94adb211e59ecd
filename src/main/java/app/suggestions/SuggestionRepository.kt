/*
 * Sends a job's suggested extra services to the job API and returns the server's message. Body and
 * Response are the Gson request and reply shapes; postSuggestions subscribes on the IO scheduler
 * and emits on the Android main thread.
 */
package app.suggestions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.google.gson.annotations.SerializedName
import app.job.network.JobApiService
import app.preferences.PreferenceManager
import app.service.AvailableService
import app.service.ExtraServiceDetails

class SuggestionRepository(private val preferenceManager: PreferenceManager, private val jobService: JobApiService) {

    data class Body(@SerializedName("job_id")
                    val jobID: String?,
                    @SerializedName("extra_service_details")
                    var serviceDetails: ExtraServiceDetails?,
                    @SerializedName("services")
                    val servicesManager: ArrayList<AvailableService>)

    data class Response(@SerializedName("message")
                        var message: String?)

    fun postSuggestions(body: Body): Single<Response> {
        /**
         * The user id is read from preferences on every call, not cached here.
         */
        val userId = preferenceManager.userID
        return jobService.postSuggestions(userId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
