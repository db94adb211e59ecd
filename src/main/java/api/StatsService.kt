/*
 * Reads the overall stats list and the details for one stat id. Both calls suspend and return the
 * raw Response.
 */
package api

import com.alvono.services.response.stats.StatsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import statsresponse.StatDetailsResponse

interface StatsService {

    @GET("/api/v6/stats")
    suspend fun getOverAllStats(): Response<ArrayList<StatsResponse>>

    @GET("/api/v6/stats/{id}")
    suspend fun getStatDetails(@Path("id") id: String): Response<StatDetailsResponse>
}
