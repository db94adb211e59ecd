/*
 * Loads one contract's work log entries page by page from the repository, using zero-based page
 * numbers as keys. Each load passes the reported total count to the callback before the status is
 * checked. The next key stops at totalCount divided by PAGE_SIZE or at an empty page.
 */
package com.alvono.ui.contracts.servicelog.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valbenex.common.base.Resource
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.alvono.repo.ContractRepository

class ServiceLogPagingSource(
    val repository: ContractRepository,
    val id: String,
    val totalJobsCountCallback: (Int?) -> Unit
) : PagingSource<Int, ContractWorkLogDetail>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContractWorkLogDetail> {
        val page = params.key ?: 0
        val offset = (page * PAGE_SIZE)
        val result = repository.fetchContractPage(
            id = id,
            page = page,
            pageSize = PAGE_SIZE
        )
        this.totalJobsCountCallback(result.data?.totalCount)
        return when (result.status) {
            Resource.Status.SUCCESS -> {
                // A missing total counts as one page. With 45 entries, totalPages is 2, so pages
                // 0, 1 and 2 load and page 2 gets no next key.
                val totalCount = result.data?.totalCount ?: PAGE_SIZE
                val totalPages = totalCount / PAGE_SIZE
                val contractsLoaded = result.data?.data ?: emptyList()
                when {
                    // An empty first page is returned as an error with this message instead of an
                    // empty list.
                    contractsLoaded.isEmpty() && page == 0 -> LoadResult.Error(Throwable("No Jobs found"))
                    else -> LoadResult.Page(
                        data = contractsLoaded,
                        prevKey = if (page == 0) null else page.dec(),
                        nextKey = if (totalPages != page && contractsLoaded.isNotEmpty()) {
                            page.inc()
                        } else {
                            null
                        }
                    )
                }
            }

            Resource.Status.ERROR -> LoadResult.Error(
                Throwable(result.message ?: "Error occurred while loading")
            )

            Resource.Status.LOADING -> throw IllegalStateException("not handled loading state here")
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ContractWorkLogDetail>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Finds the key of the page nearest the anchor: one past its previous key, or, failing
        // that, one before its next key.
        return anchorPage?.prevKey?.inc() ?: anchorPage?.nextKey?.dec()
    }

    companion object {
        const val PAGE_SIZE = 20
    }

}
