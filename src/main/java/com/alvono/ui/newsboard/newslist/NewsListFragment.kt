/*
 * Shows the latest news as a list and swaps between that list and the root layout as Resource
 * results arrive. onViewCreated binds the view model, attaches the lazily built adapter and
 * observes the news LiveData. observeNews wraps each NewsDTO in a NewsItem and drives the view
 * model's loading flag. Clicks come back through onItemClick, which opens the details screen with
 * a shared-element transition.
 */
package com.alvono.ui.newsboard.newslist

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialElevationScale
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.qualaria.databinding.ListScreenBinding
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.ui.newsboard.NewsBoardFragmentDirections
import com.alvono.utils.extension.initRootView
import app.news.NewsItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter

internal class NewsListFragment(@LayoutRes private val layoutResId: Int = R.layout.fragment_news_list) :
    Hilt_NewsListFragment<NewsListViewModel, ListScreenBinding>(),
    FlexibleAdapter.OnItemClickListener {

    override val viewModel: NewsListViewModel by viewModels()

    override val layoutId: Int
        get() = layoutResId

    // item clicks of the adapter are delivered to this fragment
    private val adapter: BindingFlexibleAdapter<NewsItem> by lazy { BindingFlexibleAdapter<NewsItem>(null, true).apply { mItemClickListener = this@NewsListFragment } }

    /**
     * The three status checks are separate ifs, but a result has only one status, so at most one
     * branch runs.
     */
    private fun observeNews(result: Resource<ArrayList<NewsDTO>>) {
        if (result.status == Resource.Status.SUCCESS && result.data != null) {
            val viewItems = result.data
            viewModel.loading.postValue(false)
            viewItems?.map { article ->
                NewsItem(article)
            }?.let {
                // A successful but empty list shows the root layout instead of an empty
                // RecyclerView.
                if (it.isEmpty()) {
                    dataBinding.rootLayout.visibility = View.VISIBLE
                    dataBinding.recycleViewNews.visibility = View.GONE
                } else {
                    dataBinding.rootLayout.visibility = View.GONE
                    dataBinding.recycleViewNews.visibility = View.VISIBLE
                    // updateDataSet replaces the adapter's whole list with the new items.
                    adapter.updateDataSet(it)
                }
            }
        }
        if (result.status == Resource.Status.ERROR) {
            val errorMessage = result.message
            viewModel.loading.postValue(false)
            // Errors use the same root layout as an empty result, so the previous list is hidden.
            dataBinding.rootLayout.visibility = View.VISIBLE
            dataBinding.recycleViewNews.visibility = View.GONE
        }
        // While loading, visibility is left as it was and only the loading flag changes.
        if (result.status == Resource.Status.LOADING) {
            viewModel.loading.postValue(true)
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {

        val extras = FragmentNavigatorExtras(view to "transition_name_news_details")
        // The transitions are set before navigating so this screen scales out and scales back in
        // on return.
        exitTransition = MaterialElevationScale(false)
        enterTransition = MaterialElevationScale(true)
        // If the item or its news is null, nothing is navigated, yet the click is still reported
        // as handled below.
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
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // dataBinding is not touched afterwards.
        viewModel.news.observe(viewLifecycleOwner, ::observeNews)
        initRootView(dataBinding.recycleViewNews)
    }
}
