/*
 * Exposes an item's like count as LiveData. It toggles the bookmark by deleting or saving through
 * the repository, and its loading flag makes taps during a write do nothing.
 */
package com.alvono.ui.newsboard.newsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.repo.NewsRepository
import kotlinx.coroutines.launch

class NewsDetailsViewModel(
    private val newsRepository: NewsRepository
) : BaseViewModel() {
    fun getBookmarkState(newsDTO: NewsDTO): LiveData<Int> =
        newsRepository.observeLikeCount(newsDTO)

    fun toggleBookmark(newsDTO: NewsDTO, isBookmarked: Boolean) {
        // viewModelScope starts on Main.immediate, so loading becomes true before toggleBookmark
        // returns and a second tap is ignored.
        if (loading.value == true) return
        viewModelScope.launch {
            loading.value = true
            if (isBookmarked) newsRepository.deleteNews(newsDTO) else newsRepository.saveNews(newsDTO)
            loading.value = false
        }
    }

}
