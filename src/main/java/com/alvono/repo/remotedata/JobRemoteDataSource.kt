/*
 * Wraps each job endpoint of JobApi in a suspend call passed to the inherited getResult, so
 * callers get the result in whatever form getResult returns. Three calls (sendETA, submitBid,
 * acceptJob) also send the current user's ID from PreferenceManager, read inside the lambda when
 * the request is built. The rest address the job by its ID alone.
 */
package com.alvono.repo.remotedata

import api.JobApi
import app.job.JobState
import app.preferences.PreferenceManager
import app.request.model.AcceptJobRequest
import app.request.model.ResendEmailBody
import app.request.model.SubmitBidRequest
import app.request.model.UpdateTimeTrackerRequestBody
import com.valbenex.common.base.BaseDataSource

class JobRemoteDataSource(
    private val service: JobApi,
    private val preferenceManager: PreferenceManager
) : BaseDataSource() {

    suspend fun fetchJobDetails(jobId: String) = getResult { service.getJobDetails(jobId) }

    /**
     * The job state goes over the wire as its integer code under the key "state", not as the enum
     * name.
     */
    suspend fun updateStatus(jobId: String, status: JobState) = getResult {
        service.updateStatus(jobId, HashMap<String, Int>().apply {
            this["state"] = status.getCode()
        })
    }

    suspend fun sendETA(jobId: String, eta: Long) = getResult {
        service.sendETA(preferenceManager.userID, jobId, HashMap<String, Long>().apply {
            // The eta arrives in seconds (JobDetailsViewModel.onTimeSelected divides the picked
            // milliseconds), as the server takes it.
            this["eta"] = eta
        })
    }

    suspend fun submitBid(jobId: String, bid: SubmitBidRequest) =
        getResult { service.submitBid(preferenceManager.userID, jobId, bid) }

    /**
     * Both acceptance and refusal go through this one call, with the flag wrapped in
     * AcceptJobRequest.
     */
    suspend fun acceptJob(jobId: String, accept: Boolean) =
        getResult { service.acceptJob(preferenceManager.userID, jobId, AcceptJobRequest(accept)) }

    suspend fun getTimerState(jobId: String) = getResult { service.getTimerState(jobId) }

    suspend fun updateTimerState(jobId: String, body: UpdateTimeTrackerRequestBody) =
        getResult { service.updateTimerState(jobId, body) }

    suspend fun resendEmail(jobId: String, email: String) =
        getResult { service.resendEmail(jobId, ResendEmailBody(email)) }
}
