/*
 * Turns a ContractWorkLogDetail into display rows and looks up the contract name for the title.
 * renderList starts the title lookup in viewModelScope and builds the rows at once, so the title
 * may be set after the rows are in place. Rows live in an ObservableArrayList, so bound views see
 * the clear and each add.
 */
package com.alvono.ui.contracts.servicelogdetails

import androidx.databinding.ObservableArrayList
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.alvono.data.flexibleitem.contract.ContractDetailItem
import com.alvono.data.flexibleitem.contract.ContractListItem
import com.alvono.repo.ContractRepository
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.coroutines.launch

class ServiceLogDetailsViewModel @ViewModelInject constructor(
    private val contractRepository: ContractRepository
) : BaseViewModel() {

    private val titleLiveData = MutableLiveData<String>()
    private val subtitleLiveData = MutableLiveData<String>()
    private val detailItems = ObservableArrayList<IFlexible<*>>()

    fun getContractRepository(): ContractRepository {
        return contractRepository
    }

    fun getDetailItems(): ObservableArrayList<IFlexible<*>> {
        return detailItems
    }

    fun getTitle(): MutableLiveData<String> {
        return titleLiveData
    }

    fun renderList(id: String, workLogDetail: ContractWorkLogDetail) {
        viewModelScope.launch {
            // If no contract matches the id, the title keeps whatever value it had.
            contractRepository.getContractById(id)?.let {
                getTitle().value = it.name
            }
        }
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        detailItems.clear()
        detailItems.add(ContractDetailItem(ContractDetail("Date", workLogDetail.date.orEmpty())))
        detailItems.add(ContractDetailItem(ContractDetail("Time", workLogDetail.time.orEmpty())))
        detailItems.add(ContractDetailItem(ContractDetail("Services Performed", workLogDetail.services.orEmpty())))
        // For two addresses A and B this gives the label Properties Serviced (2) and the value A,
        // newline, B. Null addresses give (0) and an empty value, and a null completeAddress
        // becomes an empty line.
        detailItems.add(ContractDetailItem(ContractDetail("Properties Serviced (${workLogDetail.addresses?.size ?: 0})", workLogDetail.addresses?.joinToString (transform = {it -> it.completeAddress.orEmpty()}, separator = "\n").orEmpty())))
        // The images row is added only for a non-null, non-empty list, so the list ends with four
        // or five rows.
        workLogDetail.images?.let {
            if (it.isNotEmpty()) {
                detailItems.add(ContractListItem(it))
            }
        }
    }

}
