package com.alvono.repo.localdata

import app.contract.model2.JobDetails
import com.alvono.data.db.dao.JobDetailsDao
import kotlinx.coroutines.flow.Flow

/**
 * Data source responsible for handling all local database operations
 * related to contract items using a DAO.
 *
 * This class acts as a bridge between the repository and database layer.
 */
class ItemLocalDataSource(private val dao: JobDetailsDao) {

    /**
     * Returns a Flow of a single contract item by its ID.
     *
     * @param id The unique identifier of the item.
     * @return A Flow emitting the item.
     */
    fun observeItem(id: String): Flow<JobDetails> {
        // The DAO flow is returned directly, with no caching or mapping added here.
        return dao.observeById(id)
    }

    /**
     * Retrieves a single contract item from the local database by its ID.
     *
     * @param id The unique identifier of the item.
     * @return The stored item, or null when none is stored under the id.
     */
    suspend fun getItemById(id: String): JobDetails? {
        return dao.getById(id)
    }

    /**
     * Inserts a new contract item into the local database.
     *
     * @param item The contract item to insert.
     */
    suspend fun insertItem(item:  JobDetails) {
        // The DAO's Unit result is returned directly, and nothing else runs after the write.
        return dao.insert(item)
    }

    /**
     * Updates an existing contract item in the local database.
     *
     * @param item The modified contract item.
     */
    suspend fun updateItem(item:  JobDetails) {
        // The whole item is passed, and the DAO decides which stored row it matches.
        return dao.update(item)
    }

    /**
     * Deletes a contract item from the local database.
     *
     * @param item The item to be deleted.
     */
    suspend fun deleteItem(item:  JobDetails) {
        return dao.delete(item)
    }

    /**
     * Clears all contract items from the local database.
     */
    suspend fun clearAll() {
        // This removes every item, not only those belonging to one contract.
        return dao.deleteAll()
    }
}
