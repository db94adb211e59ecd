package com.alvono.data.db.dao

import kotlinx.coroutines.flow.Flow
import app.contract.model.ContractPropertyDetails

interface SavedItemDao {

    suspend fun deleteAll()

    suspend fun deleteAllExcept(excludeIDs: List<String>)

    suspend fun insertAll(filters: List<ContractPropertyDetails>)

    fun getAll(): Flow<List<ContractPropertyDetails>>

    /**
     * Declared non-null, unlike JobDetailsDao.getById, so callers get no null to check.
     */
    suspend fun getById(id: String): ContractPropertyDetails

    suspend fun update(filter: ContractPropertyDetails)
}
