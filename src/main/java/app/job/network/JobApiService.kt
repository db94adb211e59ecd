/*
 * Declares the job-related HTTP endpoints as a Retrofit interface, whose implementation Retrofit
 * builds at runtime. Every method returns an RxJava Observable or Single, and the request runs
 * when that stream is subscribed, not when the method is called. All but postSuggestions wrap the
 * payload in Response, so non-2xx replies arrive as values whose status the caller must check.
 * postSuggestions instead signals HTTP errors through onError.
 */
package app.job.network

import app.job.LegacyJob
import app.job.Job
import app.job.RemoteConfig
import app.job2.CompletedJobResponse
import app.jobs.CustomQuoteSender
import app.service.AvailableService
import app.suggestions.SuggestionRepository
import com.alvono.ui.myjobs.autoroute.AutoRouteRepository
import com.alvono.ui.webview.WebTokenResponse
import io.reactivex.Observable
import io.reactivex.Single
import app.job.model.AvailableJob
import app.job.model.AvailableJobsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import activejobs.ActiveJobResponse

interface JobApiService {

    /**
     * The GET annotation targets this property's getter, so Retrofit treats each read as a call
     * with no parameters.
     */
    @get:GET("/api/v6/jobs/active")
    val activeJobs: Observable<Response<ActiveJobResponse>>

    @GET("/api/v6/jobs/available")
    fun availableJobs(): Observable<Response<AvailableJobsResponse>>

    @GET("/api/v4/workers/{id}/jobs/pending_quotes")
    fun getPendingQuotes(@Path("id") workerId: String): Single<Response<ArrayList<LegacyJob>>>

    @GET("api/v5/jobs/{job_id}/details")
    fun getJobDetails(@Path("job_id") jobId: String): Single<Response<CompletedJobResponse>>

    @GET("/api/v5/workers/{id}/jobs/completed_jobs")
    fun getCompletedJobs(@Path("id") workerId: String): Single<Response<ArrayList<LegacyJob>>>

    /**
     * A single HTTP call wrapped as an Observable emits one Response and then completes.
     */
    @GET("/api/v2/workers/{id}/jobs/available_batch_jobs")
    fun getAvailableBatchJobs(@Path("id") workerId: String): Observable<Response<ArrayList<AvailableJob>>>

    /**
     * The upsell flag is appended as a query parameter, giving for example upsell=true.
     */
    @GET("/api/v4/workers/{id}/services")
    fun getServices(
        @Path("id") workerId: String, @Query("upsell") upsell: Boolean
    ): Single<Response<ArrayList<AvailableService>>>

    /**
     * Like activeJobs, each call gives a fresh request.
     */
    @GET("/api/v6/jobs/suggestions")
    fun getJobSuggestions(): Observable<Response<List<Job>>>

    /**
     * The configured converter serializes this map as the request body, and its type allows null
     * values.
     */
    @PUT("/api/v5/workers/{id}/jobs/{job_id}/accept")
    fun acceptJob(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Any?>
    ): Observable<Response<Any>>

    @GET("/api/v4/workers/{id}/jobs/{job_id}/custom_schedule")
    fun getCustomSchedule(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String
    ): Observable<Response<ArrayList<String>>>

    @POST("/api/v5/workers/{id}/jobs/{job_id}/eta")
    fun sendETAV5(
        @Path("id") workerId: String,
        @Path("job_id") jobId: String,
        @Body body: HashMap<String, Long>
    ): Observable<Response<Any>>

    @GET("/api/v4/workers/{workerId}/configurations")
    fun getConfiguration(@Path("workerId") workerId: String): Observable<Response<RemoteConfig>>

    @GET("/api/v4/workers/{workerId}/jobs/{jobId}/pending_quote_details")
    fun getCustomJobDetails(
        @Path("workerId") workerId: String, @Path("jobId") jobId: String
    ): Observable<Response<LegacyJob>>

    @GET("/api/v5/workers/{workerId}/token")
    fun getWebToken(@Path("workerId") workerId: String): Single<Response<WebTokenResponse>>

    @POST("/api/v4/workers/{id}/suggestions")
    fun postSuggestions(
        @Path("id") workerId: String,
        @Body bodyTag: SuggestionRepository.Body
    ): Single<SuggestionRepository.Response>

    /**
     * Response<Unit> carries no payload, so callers can read only the status and headers.
     */
    @POST("/api/v4/workers/{id}/jobs/{job_id}/quotation")
    fun sendCustomQuoteJobDetails(
        @Path("id") workerId: String, @Path("job_id") jobId: String, @Body body: CustomQuoteSender.CustomQuoteBody
    ): Observable<Response<Unit>>

    @POST("/api/v5/workers/{workerId}/auto-route")
    fun updateAutoRoute(
        @Path("workerId") workerId: String,
        @Body autoRouteBody: AutoRouteRepository.Body
    ): Observable<Response<Unit>>
}
