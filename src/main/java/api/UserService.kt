/*
 * Suspend Retrofit calls for the worker's dashboard, jobs, profile, reviews and messaging
 * channels, and for the OTP login steps. verifyOtp returns an AuthSession, the same type
 * getSessionToken takes as its body, so one reply can feed the next request. Every call returns
 * the raw Response, and the caller must check whether it succeeded.
 */
package api

import app.dashboard.DashboardResponse
import app.dashboard.DueTodayJobsResponse
import app.profile.ProviderProfile
import app.request.model.UpdateUserRequestBody
import app.request.model.VerifyOTPRequestBody
import app.response.AuthSession
import app.response.ReviewResponse
import app.response.SeldezoChannelDetailsResponse
import app.response.SeldezoDetailsResponse
import app.response.SessionTokenResponse
import app.response.ServiceSummaryResponse
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @GET("/api/v6/workers/{id}/dashboard")
    suspend fun getDashboardData(@Path("id") workerId: String): Response<DashboardResponse>

    @GET("/api/v6/workers/{id}/jobs/due_today")
    suspend fun getDueTodayJobs(@Path("id") workerId: String): Response<DueTodayJobsResponse>

    @GET("/api/v6/profile/services")
    suspend fun getPartnerProfile(): Response<List<ServiceSummaryResponse>>

    /**
     * All ids travel as one string in a single ids query parameter; this interface does not join
     * them.
     */
    @DELETE("/api/v6/photos")
    suspend fun deletePhotos(@Query("ids") photoIds: String): Response<Unit>

    @GET("/api/v6/workers/{id}/reviews")
    suspend fun getReviewRating(@Path("id") workerId: String): Response<List<ReviewResponse>>

    /**
     * Same path as ProfileService.getProfile, but as a suspend call instead of an Observable.
     */
    @GET("/api/v6/workers/{id}/profile")
    suspend fun getProviderProfile(@Path("id") workerId: String): Response<ProviderProfile>

    @POST("/api/v6/workers/verify_otp")
    suspend fun verifyOtp(@Body body: VerifyOTPRequestBody): Response<AuthSession>

    /**
     * The body is a free-form Gson JsonObject and the reply a raw ResponseBody, so the caller
     * builds the request and parses the reply.
     */
    @POST("/api/v6/workers/generate_otp")
    suspend fun generateOtp(@Body body: JsonObject): Response<ResponseBody>

    @GET("/api/v6/workers/{id}/seldezo")
    suspend fun getSeldezoDetails(@Path("id") workerId: String): Response<SeldezoDetailsResponse>

    /**
     * Same workers/{id} path as ProfileService.updateProfile, but under v6 and with its own body
     * type.
     */
    @PUT("/api/v6/workers/{id}")
    suspend fun update(
        @Path("id") workerId: String,
        @Body body: UpdateUserRequestBody
    ): Response<Unit>

    @POST("/api/v6/workers/session_token")
    suspend fun getSessionToken(@Body body: AuthSession): Response<SessionTokenResponse>

    @GET("/api/v6/seldezo/channels/{channel}")
    suspend fun getSeldezoChannelDetails(@Path("channel") channel: String): Response<SeldezoChannelDetailsResponse>
}
