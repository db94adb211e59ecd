/*
 * Loads one contract by id and exposes its name, a pluralised address count and its addresses
 * wrapped as ContractAddressItems for binding.
 */
package com.alvono.ui.contracts.addresslist

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.contract.ContractAddressItem
import com.alvono.repo.ContractRepository
import kotlinx.coroutines.launch

class ContractAddressListViewModel(val repository: ContractRepository, val app : Application) : BaseViewModel() {

    val title = MutableLiveData<String>()
    private val jobId = MutableLiveData<String>()
    val countText = MutableLiveData<String>()
    val addresses = ObservableArrayList<ContractAddressItem>()

    fun setId(id : String){
        viewModelScope.launch {
            // If the repository returns null, every field keeps its previous value.
            repository.getContractById(id)?.let { contractDetail ->
                title.value = contractDetail.name
                // Missing addresses count as 0, and getQuantityString picks the plural form for
                // count and formats the number into it.
                val count = contractDetail.addresses?.size ?: 0
                countText.value = app.resources.getQuantityString(R.plurals.address_count, count, count)
                // Clearing first makes a repeated setId replace the list instead of appending to
                // it.
                addresses.clear()
                contractDetail.addresses?.map {
                    ContractAddressItem(it)
                }?.let { addresses.addAll(it) }
            }
        }
    }
}
