/*
 * Exposes the repository's stored-news flow as LiveData of plain lists, with no loading or error
 * states, for the saved-news screen.
 */
package com.alvono.ui.newsboard.newslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.repo.NewsRepository

class SavedNewsListViewModel(newsRepository: NewsRepository) : BaseViewModel() {

    private val repository = newsRepository
    val savedNews: LiveData<List<NewsDTO>> = repository.observeNews()
        .asLiveData()
}
