package com.alvono.repo.localdata

import app.contract.model.ContractPropertyDetails
import com.alvono.data.db.dao.SavedItemDao
import kotlinx.coroutines.flow.Flow

/**
 * Handles all read/write operations on the local database for contract records.
 */
class ContractLocalDataSource(private val dao: SavedItemDao) {
    // Removes the stored rows with the same contract ids before inserting the new list.
    suspend fun insertAllContracts(contracts: List<ContractPropertyDetails>) {
        // Duplicate ids in the list are passed as-is to both the delete and the insert.
        val ids = contracts.map { it.contractId }
        // Deleting first clears any stored row with a matching id before the new rows are written.
        dao.deleteByIds(ids)
        dao.insertAll(contracts)
    }

    /**
     * No delete runs first, so a clash with an existing id is left to the DAO's own insert rule.
     */
    suspend fun insertContract(contract: ContractPropertyDetails) {
        dao.insert(contract)
    }

    /** Returns a reactive [Flow] of all contracts stored locally. */
    fun getContracts() = dao.observeAll()

    /** Fetches a single contract by its [id]. */
    suspend fun getContractById(id: String) = dao.getById(id)
}
