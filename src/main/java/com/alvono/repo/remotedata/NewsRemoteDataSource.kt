/*
 * Fetches the latest news for the user whose ID PreferenceManager holds, with the call wrapped by
 * the inherited getResult.
 */
package com.alvono.repo.remotedata

import api.NewsApi
import app.preferences.PreferenceManager
import com.valbenex.common.base.BaseDataSource

class NewsRemoteDataSource(
    private val service: NewsApi,
    private val preferenceManager: PreferenceManager
) : BaseDataSource() {

    suspend fun getLatestNews() = getResult { service.getLatestNews(preferenceManager.userID) }
}
