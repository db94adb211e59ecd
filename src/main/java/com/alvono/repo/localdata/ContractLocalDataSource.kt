package com.alvono.repo.localdata

import app.contract.model.ContractPropertyDetails
import com.alvono.data.db.dao.SavedItemDao
import kotlinx.coroutines.flow.Flow

/**
 * Handles all read/write operations on the local database for contract records.
 */
class ContractLocalDataSource(private val dao: SavedItemDao) {
    // Removes the stored rows whose contract ids are not in the new list before inserting it.
    suspend fun insertAllContracts(contracts: List<ContractPropertyDetails>) {
        // Duplicate ids in the list are passed as-is to both the delete and the insert.
        val ids = contracts.map { it.id }
        // Deleting first clears every stored row missing from the list before the new rows are written.
        dao.deleteAllExcept(ids)
        dao.insertAll(contracts)
    }

    /**
     * Rewrites the stored row with the same id; a contract not stored yet is not added.
     */
    suspend fun insertContract(contract: ContractPropertyDetails) {
        dao.update(contract)
    }

    /** Returns a reactive [Flow] of all contracts stored locally. */
    fun getContracts() = dao.getAll()

    /** Fetches a single contract by its [id]. */
    suspend fun getContractById(id: String) = dao.getById(id)
}
