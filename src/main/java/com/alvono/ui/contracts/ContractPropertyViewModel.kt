/*
 * Exposes the contract list to the screen as LiveData and runs a remote refresh that reports
 * loading and error state. The contracts stream turns each repository emission into list items
 * whose click sends a navigation command. The refresh call sets the inherited loading flag and
 * errorMessage around a single fetch.
 */
package com.alvono.ui.contracts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.data.flexibleitem.contract.ContractPropertyItem
import com.alvono.repo.ContractRepository
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import navigation.NavigationCommand
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ContractPropertyViewModel(val contractRepository: ContractRepository) :
    BaseViewModel() {

    val errorMessage = MutableLiveData<String?>()


    /**
     * Each emission from observeContracts is mapped and re-emitted, and a null list passes through
     * as null. asLiveData starts collecting this flow once the LiveData has an active observer.
     */
    val contracts = object : Flow<List<ContractPropertyItem>?> {
        override suspend fun collect(collector: FlowCollector<List<ContractPropertyItem>?>) {
            contractRepository.observeContracts()
                .collect {
                    val newValue = it?.map { contractDetails ->
                        ContractPropertyItem(contractDetails) {
                            sendCommand(
                                NavigationCommand.DirectionsEvent(
                                    ContractNavDirections.closeOutInstructionAction(
                                        CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST,
                                        it.id
                                    )
                                )
                            )
                        }
                    }
                    collector.emit(newValue)
                }
        }
    }.asLiveData()





    fun refresh() {
        viewModelScope.launch {
            // Clearing the message first keeps an earlier error from showing during a new fetch.
            errorMessage.value = null
            loading.value = true
            contractRepository.fetchAllContractsFromRemote().also { apiResponse ->
                when (apiResponse.status) {
                    Resource.Status.ERROR -> {
                        apiResponse.message.let {
                            if (it == null) {
                                // When the message is null, "Something went wrong!" appears after
                                // 700 ms. Loading stays true through that delay, because it is
                                // only reset at the end.
                                delay(700)
                                errorMessage.value = "Something went wrong!"
                            } else {
                                delay(700)
                                errorMessage.value = it
                            }
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        if (apiResponse.data?.totalCount == 0) {
                            errorMessage.value = "No contracts found!"
                        }
                        // Null data passes the totalCount check above, because null == 0 is false,
                        // and is caught here instead. Both cases show the same message.
                        if(apiResponse.data == null){
                            errorMessage.value = "No contracts found!"

                        }
                    }
                    else -> {}
                }
            }
             // This runs after every status, including the ones the else branch ignores.
             loading.value = false
        }
    }

}
