/*
 * Loads one contract from the repository and spreads it over live data for the header fields and
 * three observable lists of flexible items. loadContract is the single entry point. Each non-null
 * result replaces every value, while a null result leaves the previous state as it was.
 */
package com.alvono.ui.contracts.details

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.flexibleitem.contract.ContractDetailItem
import com.alvono.data.flexibleitem.contract.ContractFlexibleItem
import com.alvono.data.flexibleitem.contract.ContractNotesItem
import com.alvono.repo.ContractRepository
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.launch

class ContractDetailsViewModel(val contractRepository: ContractRepository) : BaseViewModel() {
    /**
     * ObservableArrayList notifies its registered listeners on each clear and addAll, so bound
     * lists follow these changes.
     */
    val contractDetailItems = ObservableArrayList<AbstractFlexibleItem<*>>()
    val addressItems = ObservableArrayList<AbstractFlexibleItem<*>>()
    val workLogItems = ObservableArrayList<ContractFlexibleItem>()
    val jobImage = MutableLiveData<String>()
    val addressCount = MutableLiveData<String>()
    val jobType = MutableLiveData<String>()
    val jobStatus = MutableLiveData<String>()
    val jobDescription = MutableLiveData<String>()
    val hasMoreWorkLogs = MutableLiveData<Boolean>(false)

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared; every call
     * launches its own coroutine.
     */
    fun loadContract(id:String){
        viewModelScope.launch {
            contractRepository.getContractById(id)?.let { it ->
                jobImage.value = it.addresses?.firstOrNull()?.image
                jobType.value = it.name
                jobDescription.value = it.jobName?:""
                jobStatus.value = it.jobIcon
                // All three lists are cleared before they are refilled.
                contractDetailItems.clear()
                addressItems.clear()
                workLogItems.clear()
                // Number of addresses as text, "0" when the list is null; three addresses give
                // "3".
                addressCount.value = String.format("%s",it.addresses?.size ?: 0)
                it.contractDetails?.let { contractDetailItems.addAll(it.map { it ->
                    ContractDetailItem(it)
                }) }
                // Contract notes, not addresses, are what go into addressItems.
                it.contractNotes?.let { addressItems.addAll(it.map { it -> ContractNotesItem(it) }) }
                it.workLogs?.let { workLogItems.addAll(it.map { it -> ContractFlexibleItem(it) }) }
                // Two work logs give false and three or more give true; a null workLogs list
                // leaves the cleared list empty, so the value is false.
                hasMoreWorkLogs.value = workLogItems.size >= 3
            }
        }
    }
}
