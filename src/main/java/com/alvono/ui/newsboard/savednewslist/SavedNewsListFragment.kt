/*
 * Shows saved news articles as a list, or the root layout with saved-article text when there are
 * none. onViewCreated binds the view model, attaches the lazily built adapter, sets the empty text
 * and observes savedNews. observeSavedNews wraps each NewsDTO in a NewsItem and toggles
 * visibility. onItemClick opens the details screen. Unlike the latest-news list, there is no
 * loading flag and no exit or enter transition is set.
 */
package com.alvono.ui.newsboard.savednewslist

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.valbenex.provider.R
import com.qualaria.databinding.ListScreenBinding
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.ui.newsboard.NewsBoardFragmentDirections
import com.alvono.ui.newsboard.newslist.SavedNewsListViewModel
import com.alvono.utils.extension.initRootView
import app.news.NewsItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter

class SavedNewsListFragment(@LayoutRes private val layoutResId: Int = R.layout.fragment_news_list) :
    Hilt_SavedNewsListFragment<SavedNewsListViewModel, ListScreenBinding>(),
    FlexibleAdapter.OnItemClickListener {

    override val viewModel: SavedNewsListViewModel by viewModels()

    override val layoutId: Int
        get() = layoutResId

    // item clicks of the adapter are delivered to this fragment
    private val adapter: BindingFlexibleAdapter<NewsItem> by lazy { BindingFlexibleAdapter<NewsItem>(null, true).apply { mItemClickListener = this@SavedNewsListFragment } }

    private fun observeSavedNews(result: List<NewsDTO>?) {

        // A null result leaves viewItems null rather than empty.
        val viewItems = result?.map { article ->
            NewsItem(article)
        }
        // Null and empty are treated alike: both show the root layout and hide the list.
        if (viewItems.isNullOrEmpty()) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            dataBinding.recycleViewNews.visibility = View.GONE
        } else {
            dataBinding.rootLayout.visibility = View.GONE
            dataBinding.recycleViewNews.visibility = View.VISIBLE
            // The whole adapter list is replaced on each emission.
            adapter.updateDataSet(viewItems)
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {

        val extras = FragmentNavigatorExtras(view to "transition_name_news_details")
        // A missing item or null news skips navigation, though true is still returned.
        adapter.getItem(position)?.news?.let {
            findNavController().navigate(
                (NewsBoardFragmentDirections.toNewsDetails(
                    it
                )), extras
            )
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setViewModel(viewModel)
        dataBinding.recycleViewNews.adapter = adapter
        // The empty text is set before observing, so the first empty emission already shows the
        // saved-article wording.
        dataBinding.emptyText.text = this.getString(R.string.saved_article_text)
        viewModel.savedNews.observe(viewLifecycleOwner, ::observeSavedNews)
        initRootView(dataBinding.recycleViewNews)
    }
}
