package app.jobs

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.google.gson.annotations.SerializedName as ApiField

/**
 * Helper class to send custom quote details to the API.
 *
 * @property jobService the JobApiService to make network requests.
 * @property preferenceManager the PreferenceManager to get the user's ID.
 */
class CustomQuoteSender(
        private val jobService: JobApiService,
        private val preferenceManager: PreferenceManager
) {
    /**
     * Sends custom quote details for a given job ID.
     *
     * @param jobId the ID of the job to send the quote for.
     * @param body the quote details to send.
     * @return an Observable that emits Unit on success or an error.
     */
    fun sendCustomQuoteDetails(jobId: String, body: CustomQuoteBody): Observable<Unit> {
        // The user ID is read on every call, so a changed stored value is used without rebuilding
        // the sender.
        val userId = preferenceManager.userID
        return jobService
                .sendCustomQuoteJobDetails(userId, jobId, body)
                .subscribeOn(Schedulers.io()) // Perform the network request on a background thread
                .observeOn(AndroidSchedulers.mainThread()) // Observe the result on the main thread
                .compose(ErrorResponseTransformer()) // Handle API errors
    }

    /**
     * price is a required String, not a number, while scheduledDate and notes may be null.
     */
    class CustomQuoteBody(
            @ApiField("price")
            private val price: String,

            @ApiField("scheduled_date")
            private val scheduledDate: String?,

            @ApiField("notes")
            private val notes: String?
    )
}
