/*
 * Declares Retrofit calls for a worker's contracts and for each contract's paged service logs.
 * Both suspend and return the raw Response, so callers check the status and body themselves.
 */
package api

import app.response.PaginatedContractsResponse
import app.response.PaginatedServiceLogResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContractService {

    @GET("/api/v6/workers/{id}/contracts")
    suspend fun getContracts(@Path("id") workerId: String): Response<PaginatedContractsResponse>

    @GET("/api/v6/contracts/{contract_id}/service_logs")
    suspend fun getServiceLogs(
        @Path("contract_id") contractId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<PaginatedServiceLogResponse>
}
