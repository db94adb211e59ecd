/*
 * Suspend Retrofit calls that read and change one job on the server, each returning the raw
 * Response for the caller to check. The ETA, bid and accept calls put the worker id in the path
 * besides the job id; the other calls address the job alone. Reading and updating the timer both
 * return TimedState, so an update yields the new state without a second read.
 */
package api

import app.contract.model2.JobDetails
import app.request.model.AcceptJobRequest
import app.request.model.ResendEmailBody
import app.request.model.SubmitBidRequest
import app.request.model.UpdateTimeTrackerRequestBody
import app.response.TimedState
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface JobApi {

    @GET("/api/v6/jobs/{job_id}")
    suspend fun getJobDetails(@Path("job_id") jobId: String): Response<JobDetails>

    /**
     * The status goes as a JSON object of string keys to Int values. This interface does not fix
     * the keys or codes.
     */
    @PUT("/api/v6/jobs/{job_id}/status")
    suspend fun updateStatus(
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Int>
    ): Response<Unit>

    /**
     * The ETA is a map of string keys to Long values, serialized as a JSON object.
     */
    @POST("/api/v6/workers/{id}/jobs/{job_id}/eta")
    suspend fun sendETA(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Long>
    ): Response<Any>

    @POST("/api/v6/workers/{id}/jobs/{job_id}/bid")
    suspend fun submitBid(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: SubmitBidRequest
    ): Response<Unit>

    @PUT("/api/v6/workers/{id}/jobs/{job_id}/accept")
    suspend fun acceptJob(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: AcceptJobRequest
    ): Response<Unit>

    @GET("/api/v6/jobs/{job_id}/timer")
    suspend fun getTimerState(@Path("job_id") jobId: String): Response<TimedState>

    @PUT("/api/v6/jobs/{job_id}/timer")
    suspend fun updateTimerState(
        @Path("job_id") jobId: String,
        @Body body: UpdateTimeTrackerRequestBody
    ): Response<TimedState>

    @POST("/api/v6/jobs/{job_id}/resend_email")
    suspend fun resendEmail(
        @Path("job_id") jobId: String,
        @Body body: ResendEmailBody
    ): Response<Unit>
}
