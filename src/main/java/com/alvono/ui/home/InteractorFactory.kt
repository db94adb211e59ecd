/*
 * Builds a GetConfiguration interactor from the given job API service and preference manager.
 */
package com.alvono.ui.home

import app.job.network.JobApiService
import app.preferences.PreferenceManager
import com.alvono.common.interactor.GetConfiguration

class InteractorFactory {
    fun create(jobService: JobApiService, valbenexPreferences: PreferenceManager) =
        GetConfiguration(jobService, valbenexPreferences)
}
