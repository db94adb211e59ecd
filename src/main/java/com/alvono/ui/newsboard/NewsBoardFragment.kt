/*
 * Hosts a two-tab pager whose first tab is the news list and whose second is the saved-articles
 * list. onViewCreated builds the pager adapter, links the tabs to it through TabLayoutMediator,
 * publishes a news-board analytics event, and then calls initRootView. Tab titles come from
 * configureTab by position.
 */
package com.alvono.ui.newsboard

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics2.AnalyticsEventsProvider
import app.analytics.AnalyticsEvents
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valbenex.provider.R
import com.qualaria.databinding.AppBarTabsBinding
import com.alvono.ui.newsboard.newslist.NewsListFragment
import com.alvono.ui.newsboard.savednewslist.SavedNewsListFragment
import com.alvono.utils.extension.initRootView
import javax.inject.Inject

/**
 * The layout resource can be passed in through the constructor; layoutId returns it, and it
 * defaults to R.layout.fragment_news.
 */
class NewsBoardFragment(
    @LayoutRes private val layoutResId: Int = R.layout.fragment_news
) : Hilt_NewsBoardFragment<NewsBoardMainViewModel, AppBarTabsBinding>() {

    @Inject
    lateinit var analytics: AnalyticsEventsProvider

    override val viewModel: NewsBoardMainViewModel by viewModels()

    override val layoutId get() = layoutResId

    private fun setupViewPager() {
        // The first colour is for unselected tab text and the second is for selected tab text.
        dataBinding.tabs.setTabTextColors(
            "#515253".toColorInt(),
            "#35765A".toColorInt(),
        )

        // Passing this fragment to FragmentStateAdapter ties the page fragments to this fragment's
        // lifecycle. Because the item count is 2, createFragment is asked only for positions 0 and
        // 1.
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> NewsListFragment()
                    1 -> SavedNewsListFragment()
                    else -> Fragment()
                }
            }
        }
        // This must come after the adapter is set, because attach() fails when the ViewPager2 has
        // no adapter.
        TabLayoutMediator(
            dataBinding.tabs,
            dataBinding.viewPager
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than 0 gets the saved label, so position 1 shows "SAVED ARTICLE".
        tab.text = if (position == 0) "NEWS FEED" else "SAVED ARTICLE"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // The event goes out on each view creation, so a view rebuilt from the back stack
        // publishes it again.
        analytics.publish(AnalyticsEvents.newsBoard())
        initRootView(view)
    }
}
