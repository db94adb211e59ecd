package com.alvono.repo.remotedata

import app.preferences.PreferenceManager
import app.response.PaginatedContractsResponse
import app.response.PaginatedServiceLogResponse
import com.valbenex.common.base.BaseDataSource
import com.valbenex.common.base.Resource
import api.ContractService

class ContractRemoteDataSource(
    private val service: ContractService,
    private val preferenceManager: PreferenceManager
) : BaseDataSource() {

    /**
     * The user id is read from preferences on every call, so requests follow whichever user is
     * current. getResult wraps the outcome in a Resource.
     */
    suspend fun getContracts(): Resource<PaginatedContractsResponse> =
        getResult { service.getContracts(preferenceManager.userID) }


    /**
     * Fetches paginated service logs from the remote API.
     *
     * @param contractId The contract whose logs are fetched.
     * @param page The current page number to fetch.
     * @param limit The number of logs per page.
     * @return A [Resource] wrapping the [PaginatedServiceLogResponse].
     */

    suspend fun getServiceLogs(
        contractId: String,
        page: Int,
        limit: Int
    ): Resource<PaginatedServiceLogResponse> =
        getResult {
            // Named arguments keep contractId, page and limit from being swapped. They are passed
            // through unchecked.
            service.getServiceLogs(
                contractId = contractId,
                page = page,
                limit = limit
            )
        }

}
