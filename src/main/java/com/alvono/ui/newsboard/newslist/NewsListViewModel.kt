/*
 * Exposes the repository's latest-news flow as LiveData of Resource results, so the list screen
 * can render loading, success or error.
 */
package com.alvono.ui.newsboard.newslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.repo.NewsRepository

class NewsListViewModel(newsRepository: NewsRepository) : BaseViewModel() {

    private val repository = newsRepository
    /**
     * asLiveData collects the flow only while observed.
     */
    val news: LiveData<Resource<ArrayList<NewsDTO>>> = repository.fetchLatestNews()
        .asLiveData()
}
