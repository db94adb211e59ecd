/*
 * Holds the service log screen's contract title and job count label, and supplies the paged stream
 * of work log entries for one contract.
 */
package com.alvono.ui.contracts.servicelog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.alvono.repo.ContractRepository
import com.alvono.ui.contracts.servicelog.adapter.ServiceLogPagingSource
import com.alvono.ui.contracts.servicelog.adapter.ServiceLogPagingSource.Companion.PAGE_SIZE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ServiceLogViewModel(val repository: ContractRepository) : BaseViewModel() {
    val contractTitle: MutableLiveData<String> = MutableLiveData()
    val jobCountText: MutableLiveData<String> = MutableLiveData()

    fun pagedJobs(id: String): Flow<PagingData<ContractWorkLogDetail>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { ServiceLogPagingSource(repository, id, JobCountUpdater(this)) },
            initialKey = null
        ).flow
    }

    fun setId(id: String) {
        // Looks the contract up in the view model's scope and sets the title only when the
        // repository returns one.
        viewModelScope.launch {
            repository.getContractById(id)?.let {
                contractTitle.value = it.name
            }
        }
    }
}
