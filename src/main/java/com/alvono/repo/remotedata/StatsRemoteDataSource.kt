/*
 * Fetches statistics from StatsService, wrapping each call in the inherited getResult so callers
 * get a Resource: one call lists overall stats, the other loads the details for one id.
 */
package com.alvono.repo.remotedata

import app.preferences.PreferenceManager
import api.StatsService
import com.valbenex.common.base.BaseDataSource
import com.valbenex.common.base.Resource
import com.alvono.services.response.stats.StatsResponse
import java.util.ArrayList
import statsresponse.StatDetailsResponse

class StatsRemoteDataSource(
    private val service: StatsService,
    private val preferenceManager: PreferenceManager
) : BaseDataSource() {

    suspend fun getOverAllStats(): Resource<ArrayList<StatsResponse>> {
        return getResult { service.getOverAllStats() }
    }

    suspend fun getStatDetails(id: String): Resource<StatDetailsResponse> {
        // The id is forwarded to the service unchanged.
        return getResult { service.getStatDetails(id) }
    }

}
