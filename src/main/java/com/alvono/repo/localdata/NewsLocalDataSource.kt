/*
 * Passes news writes and reads straight to the DAO: insert and delete suspend, while the full list
 * and the per-id count come back as observable streams.
 */
package com.alvono.repo.localdata

import androidx.lifecycle.LiveData
import com.alvono.data.db.dao.NewsDao
import com.alvono.data.db.dbmodel.news.NewsDTO
import kotlinx.coroutines.flow.Flow

class NewsLocalDataSource(private val dao: NewsDao) {

    // Insert a news.
    suspend fun insertNews(news: NewsDTO) {
        dao.insert(news)
    }

    // Get all news
    fun getAllNews(): Flow<List<NewsDTO>> {
        return dao.observeAll()
    }

    /**
     * Counts stored rows with this item's id; zero means none is stored.
     */
    fun observeNewsCount(newsDTO: NewsDTO): LiveData<Int> {
        return dao.countById(newsDTO.id)
    }

    // Delete a specific news
    suspend fun deleteNews(dto: NewsDTO) {
        dao.delete(dto)
    }

}
