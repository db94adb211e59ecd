/*
 * Forwards dashboard requests to the remote source and returns its results unchanged.
 */
package com.alvono.repo

import app.dashboard.DashboardResponse
import app.dashboard.DueTodayJobsResponse
import com.valbenex.common.base.Resource
import com.alvono.repo.remotedata.DashBoardRemoteDataSource

class DashBoardRepository(
    private val remoteSource: DashBoardRemoteDataSource
)  {

    suspend fun fetchItemTypes(): Resource<DashboardResponse> = remoteSource.getDashboardData()

    /**
     * Returns the due-today jobs response.
     */
    suspend fun fetchCatalogs(): Resource<DueTodayJobsResponse> = remoteSource.getDueTodayJobs()

}
