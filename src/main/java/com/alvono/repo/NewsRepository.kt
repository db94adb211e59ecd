/*
 * Keeps news in a local store and fetches the latest items from the remote source. Fetched news is
 * not saved here; it is stored only through saveNews.
 */
package com.alvono.repo

import androidx.lifecycle.LiveData
import com.valbenex.common.base.Resource
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.repo.localdata.NewsLocalDataSource
import com.alvono.repo.remotedata.NewsRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsRepository(
   private val localDataSource: NewsLocalDataSource,
   private val remoteSource: NewsRemoteDataSource
    ) {

    suspend fun saveNews(dto: NewsDTO) {

        localDataSource.insertNews(dto)
    }

    /**
     * Each collection makes a new request, emitting loading first and then the remote Resource as
     * returned.
     */
    fun fetchLatestNews(): Flow<Resource<ArrayList<NewsDTO>>> = flow {

        emit(Resource.loading())

        emit(remoteSource.getLatestNews())
    }

    fun observeNews(): Flow<List<NewsDTO>> = localDataSource.getAllNews()

    fun observeLikeCount(newsDTO: NewsDTO): LiveData<Int> = localDataSource.observeNewsCount(newsDTO)
    suspend fun deleteNews(dto: NewsDTO) {
        localDataSource.deleteNews(dto)
    }

}
