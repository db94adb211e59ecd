/*
 * Suspend calls for the worker's availability, coverage, experience and references, and no path
 * carries a worker id. Availability and coverage are written with the same types they are read as,
 * so a value read can be edited and sent back. Experience works the same way, but its update
 * returns ExperienceIdResponse. References are read as ReferenceResponse but written as
 * UpdateReferenceRequest.
 */
package api

import app.experience.ExperienceIdResponse
import app.experience.ExperienceResponse
import app.model.response.CoverageRequestResponse
import app.model.response.ReferenceResponse
import app.request.model.UpdateReferenceRequest
import model.AvailabilityData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ReferenceService {

    @GET("/api/v6/availabilities")
    suspend fun getAvailabilities(): Response<AvailabilityData>

    @GET("/api/v6/coverage")
    suspend fun getCoverage(): Response<CoverageRequestResponse>

    @GET("/api/v6/experience")
    suspend fun getExperience(): Response<ExperienceResponse>

    @GET("/api/v6/reference")
    suspend fun getReferenceInfo(): Response<ReferenceResponse>

    @PUT("/api/v6/availabilities")
    suspend fun updateAvailabilities(@Body body: AvailabilityData): Response<Unit>

    @PUT("/api/v6/coverage")
    suspend fun updateCoverage(@Body body: CoverageRequestResponse): Response<Unit>

    @PUT("/api/v6/experience")
    suspend fun updateExperience(@Body body: ExperienceResponse): Response<ExperienceIdResponse>

    @PUT("/api/v6/reference")
    suspend fun updateReference(@Body body: UpdateReferenceRequest): Response<Unit>
}
