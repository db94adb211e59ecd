/*
 * Wraps remote stats calls in flows that emit a loading state and then whatever the remote data
 * source returns.
 */
package com.alvono.repo

import com.valbenex.common.base.Resource
import com.alvono.repo.remotedata.StatsRemoteDataSource
import com.alvono.services.response.stats.StatsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StatsRepository(
    private val remoteSource: StatsRemoteDataSource
) {
    fun getOverAllStats(): Flow<Resource<ArrayList<StatsResponse>>> = flow {
        emit(Resource.loading())
        val remoteRes = remoteSource.getOverAllStats()
        emit(remoteRes)
    }

    fun getStatsDetails(
        type: String?,
    ) = flow {
        // A null or blank type emits only an error and stops before loading or any remote call.
        if (type.isNullOrBlank()) {
            emit(Resource.error("Type can not be empty"))
            return@flow
        }
        emit(Resource.loading())
        val remoteRes = remoteSource.getStatDetails(type)
        emit(remoteRes)
    }
}
