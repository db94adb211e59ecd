/*
 * Keeps contracts in a local store and refreshes them from the remote source without losing photo
 * paths that exist only on the device. fetchAllContractsFromRemote loads each fetched contract's
 * stored copy by id. It lets mergeItemUrls copy that copy's paths into the fetched contract, then
 * saves the fetched list. The other methods each forward one call.
 */
package com.alvono.repo

import android.util.ArrayMap
import app.contract.model.ContractPropertyDetails
import app.contract.model2.PhotoKey
import app.response.PaginatedContractsResponse
import app.response.PaginatedServiceLogResponse
import com.valbenex.common.base.Resource
import com.alvono.repo.localdata.ContractLocalDataSource
import com.alvono.repo.remotedata.ContractRemoteDataSource
import kotlinx.coroutines.flow.Flow

class ContractRepository(
    private val localDataSource: ContractLocalDataSource,
    private val remoteSource: ContractRemoteDataSource
)  {
    // Copies the local photo paths and creation times of the stored contract onto the matching photo keys of the fetched one.
    private fun mergeItemUrls(
       contractPropertyDetails: ContractPropertyDetails?,
        contractPropertyDetailsRemote: ContractPropertyDetails?
    ) {
        // The second argument supplies the values and the first receives them, and the one caller
        // passes the fetched contract first. Nothing changes if either contract or either
        // requirement list is null.
        contractPropertyDetails?.let {item->

            item.closeoutRequirements?.let {listLocal->
                contractPropertyDetailsRemote?.closeoutRequirements?.let {listRemote->
                    ArrayMap<String?,PhotoKey>().apply {
                        // Indexes the source photo keys that have a local path by upload key,
                        // across all requirements. A later duplicate upload key overwrites an
                        // earlier one.
                        listRemote.forEach{closeoutRequirement ->
                            closeoutRequirement.photoKeys?.run {
                                filter { it.localPath != null }.forEach {
                                    put(it.uploadKey, it)
                                }
                            }
                        }
                        // Each entry updates the first matching key in every target requirement.
                        // For example, source key "a" with path p sets p on each requirement's
                        // first "a" and leaves other keys untouched.
                        entries.forEach { pair ->
                            listLocal.forEach {closeoutRequirement ->
                                closeoutRequirement.photoKeys?.firstOrNull {
                                    pair.key == it.uploadKey
                                }?.let {
                                    it.localPath = pair.value.localPath
                                    it.fileCreationTime = pair.value.fileCreationTime
                                }
                            }
                        }
                    }
                }
            }


        }
    }
    suspend fun fetchAllContractsFromRemote(): Resource<PaginatedContractsResponse> {

        val response = remoteSource.getContracts()
        if (response.status == Resource.Status.SUCCESS && response.data!= null) {
            val localdata = response.data.data
            if (localdata != null){
                localdata.let {
                    var item : ContractPropertyDetails?
                    var itemLocal : ContractPropertyDetails?
                    for (i in localdata){
                        itemLocal = getContractById(i.id)
                        item = i
                        mergeItemUrls(item,itemLocal)
                    }
                    // Saving after the merge stores the fetched contracts with the copied paths,
                    // and the returned response holds the same mutated objects.
                    localDataSource.insertAllContracts(it)
                }
            }
        }
        return response
    }

    fun observeContracts(): Flow<List<ContractPropertyDetails>> = localDataSource.getContracts()

    suspend fun getContractById(id: String): ContractPropertyDetails = localDataSource.getContractById(id)

    /**
     * pageSize is sent as the limit.
     */
    suspend fun fetchContractPage(id: String, page: Int, pageSize: Int): Resource<PaginatedServiceLogResponse> =
        remoteSource.getServiceLogs(
            contractId = id,
            page = page,
            limit  = pageSize,
        )

    suspend fun saveContract(contract: ContractPropertyDetails) {
        localDataSource.insertContract(contract)
    }
}
