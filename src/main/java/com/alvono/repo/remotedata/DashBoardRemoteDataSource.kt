/*
 * Fetches the dashboard summary and the jobs due today for the user id held in preferences, each
 * wrapped by the base class's getResult into a Resource.
 */
package com.alvono.repo.remotedata

import app.dashboard.DashboardResponse
import app.dashboard.DueTodayJobsResponse
import app.preferences.PreferenceManager
import com.valbenex.common.base.BaseDataSource
import com.valbenex.common.base.Resource
import api.UserService

class DashBoardRemoteDataSource(
    private val service: UserService,
    private val preferenceManager: PreferenceManager
) : BaseDataSource() {

    suspend fun getDashboardData(): Resource<DashboardResponse> = getResult {
        // The user id is read inside the request block, not stored in this class.
        service.getDashboardData(preferenceManager.userID)
    }

    suspend fun getDueTodayJobs(): Resource<DueTodayJobsResponse> = getResult {
        service.getDueTodayJobs(preferenceManager.userID)
    }
}
