/*
 * Declares clearing, inserting and deleting NewsDTO items, a Flow of all items, and a LiveData
 * count for one id.
 */
package com.alvono.data.db.dao

import androidx.lifecycle.LiveData
import com.alvono.data.db.dbmodel.news.NewsDTO
import kotlinx.coroutines.flow.Flow

interface NewsDao {

    suspend fun deleteAll()

    fun observeAll(): Flow<List<NewsDTO>>

    suspend fun insert(contract: NewsDTO)

    suspend fun delete(contract: NewsDTO)

    fun countById(id: String): LiveData<Int>
}
