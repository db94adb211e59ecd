package app.job.network

import app.job.LegacyJob
import app.job.Job
import app.job.RemoteConfig
import app.job2.CompletedJobResponse
import app.jobs.CustomQuoteSender
import app.service.AvailableService
import app.suggestions.SuggestionRepository
import com.alvono.ui.myjobs.autoroute.AutoRouteRepository
import com.alvono.ui.webview.WorkerTokenResponse
import io.reactivex.Observable
import io.reactivex.Single
import availablejobs.AvailableJob
import availablejobs.AvailableJobResponse
import network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import activejobs.ActiveJobResponse

/**
 * Every call is cold: a request is only sent when the Single or Observable is subscribed.
 */
interface JobApiService {

    /**
     * Each read of this property builds a new Single, so repeated subscriptions send repeated
     * requests.
     */
    @get:GET("/api/v6/jobs/active")
    val activeJobs: Single<Response<ActiveJobResponse>>

    @get:GET("/api/v6/jobs/available")
    val availableJobs: Single<Response<AvailableJobResponse>>

    /**
     * With Response wrapping, non-2xx statuses still emit success; callers must check
     * isSuccessful.
     */
    @GET("/api/v4/workers/{id}/jobs/pending_quotes")
    fun getPendingQuotes(@Path("id") workerId: String): Single<Response<ArrayList<LegacyJob>>>

    @GET("api/v5/jobs/{job_id}/details")
    fun getJobDetails(@Path("job_id") jobId: String): Single<Response<CompletedJobResponse>>

    @GET("/api/v5/workers/{id}/jobs/completed_jobs")
    fun getCompletedJobs(@Path("id") workerId: String): Single<Response<ArrayList<LegacyJob>>>

    @GET("/api/v2/workers/{id}/jobs/available_batch_jobs")
    fun getBatchList(@Path("id") workerId: String): Single<Response<ArrayList<AvailableJob>>>

    /**
     * The Boolean is sent as the query text "true" or "false".
     */
    @GET("/api/v4/workers/{id}/services")
    fun getServices(
        @Path("id") workerId: String, @Query("upsell") upsell: Boolean
    ): Single<Response<ArrayList<AvailableService>>>

    /**
     * A property getter like activeJobs, so each access gives a fresh request.
     */
    @get:GET("/api/v6/jobs/suggestions")
    val jobSuggestions: Single<Response<List<Job>>>

    /**
     * The map becomes the JSON body as is, so its keys must match what the server expects.
     */
    @PUT("/api/v5/workers/{id}/jobs/{job_id}/accept")
    fun acceptJob(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Any>
    ): Single<Response<Any>>

    @GET("/api/v4/workers/{id}/jobs/{job_id}/custom_schedule")
    fun getCustomSchedule(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String
    ): Single<Response<ArrayList<String>>>

    /**
     * Body values are Longs, so each entry is serialized as a JSON number.
     */
    @POST("/api/v5/workers/{id}/jobs/{job_id}/eta")
    fun updateEta(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Long>
    ): Single<Response<Any>>

    @GET("/api/v4/workers/{workerId}/configurations")
    fun getConfigurations(@Path("workerId") workerId: String): Single<Response<RemoteConfig>>

    @GET("/api/v4/workers/{workerId}/jobs/{jobId}/pending_quote_details")
    fun getPendingQuoteDetails(
        @Path("workerId") workerId: String, @Path("jobId") jobId: String
    ): Single<Response<LegacyJob>>

    @GET("/api/v5/workers/{workerId}/token")
    fun getWorkerToken(@Path("workerId") workerId: String): Single<Response<WorkerTokenResponse>>

    /**
     * Unlike the other calls, there is no Response wrapper, so HTTP errors arrive as onError.
     */
    @POST("/api/v4/workers/{id}/suggestions")
    fun submitSuggestions(
        @Path("id") workerId: String,
        @Body bodyTag: SuggestionRepository.SuggestionBody
    ): Observable<SuggestionRepository.SuggestionResponse>

    @POST("/api/v4/workers/{id}/jobs/{job_id}/quotation")
    fun submitQuotation(
        @Path("id") workerId: String, @Path("job_id") jobId: String, @Body body: CustomQuoteSender.CustomQuoteBody
    ): Single<Response<ApiResponse>>

    @POST("/api/v5/workers/{workerId}/auto-route")
    fun autoRoute(
        @Path("workerId") workerId: String,
        @Body autoRouteBody: AutoRouteRepository.UpdateAutoRouteBody
    ): Single<Response<ApiResponse>>
}
