/*
 * Checks the newsboard's two tabs, opening an article, bookmarking it and removing the bookmark,
 * and the feed's empty state with the server stopped. The tab helper taps a tab and finds that
 * tab's list through the pager fragment's tag. The openArticle helper taps a row and returns the
 * details fragment that replaces the board. Saved articles are read straight from the app's
 * database through savedNews.
 */
package com.alvono.ui.newsboard

import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.data.db.ProviderDataBase
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.newsboard.newsdetails.NewsDetailsFragment
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URI

/** The newsboard's latest and saved lists, an article and its bookmark. */
@RunWith(RobolectricTestRunner::class)
class NewsboardTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)
    /**
     * A getter, so every read runs a new blocking collection of the DAO's first emission and sees
     * the database as it is at that moment.
     */
    private val savedNews get() = runBlocking { ProviderDataBase.getInstance(app).getNoteDao().observeAll().first() }

    @After
    fun stop() = runCatching { server.stop() }.let { }

    /** The list of the board's tab (0 latest, 1 saved), after a tap on that tab. */
    private fun tab(board: NewsBoardFragment, position: Int): RecyclerView {
        // The !! fails the test if the board has no tab at that position.
        board.dataBinding.tabs.getTabAt(position)!!.view.performClick()
        AppHost.settle()
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position. Position 1 is therefore tagged "f1".
        return board.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(R.id.recycleView_news)
    }

    private fun openArticle(home: HomeScreenActivity, list: RecyclerView, position: Int): NewsDetailsFragment {
        // The view holder is null for a row that is not laid out, and the !! then fails the test.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle()
        return AppHost.shown(home) as NewsDetailsFragment
    }

    @Test
    fun newsboardListsTheLatestNewsAndAnEmptySavedList() {
        val home = AppHost.home(app)
        val board = AppHost.drawer(home, R.id.nav_newsboard) as NewsBoardFragment

        // The latest tab's adapter holds exactly the server's two articles.
        assertEquals(2, tab(board, 0).adapter!!.itemCount)
        assertTrue(AppHost.visibleTexts(home).containsAll(listOf("Spring season", "New payout dates")))
        tab(board, 1)
        // Nothing is saved yet, so the saved tab shows its empty-state text.
        assertTrue(AppHost.visibleTexts(home).contains(app.getString(R.string.saved_article_text)))
    }

    @Test
    fun bookmarkingAnArticleSavesItAndUnbookmarkingRemovesIt() {
        val home = AppHost.home(app)
        val board = AppHost.drawer(home, R.id.nav_newsboard) as NewsBoardFragment
        val opened = openArticle(home, tab(board, 0), 1)
        // Row 1 is the second article, so the web view must have loaded the n2 URL.
        assertEquals("http://localhost:8089/news/n2", shadowOf(opened.dataBinding.webView).lastLoadedUrl)
        // The thumbnail toggles the bookmark. After settling, the database holds exactly that
        // article's id.
        opened.dataBinding.thumbnail.performClick()
        AppHost.settle()
        assertEquals(listOf("n2"), savedNews.map { it.id })

        home.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        // The board is looked up again after going back rather than reusing the earlier reference.
        val saved = tab(AppHost.shown(home) as NewsBoardFragment, 1)
        assertEquals(1, saved.adapter!!.itemCount)
        val article = openArticle(home, saved, 0)
        // isSelected on the thumbnail marks the opened article as saved.
        assertTrue(article.dataBinding.thumbnail.isSelected)
        article.dataBinding.thumbnail.performClick()
        AppHost.settle()
        assertEquals(emptyList<String>(), savedNews.map { it.id })
    }

    @Test
    fun offlineTheNewsFeedShowsItsEmptyState() {
        val home = AppHost.home(app)
        // The server stops before the board opens, so the feed's request fails.
        server.stop()
        val board = AppHost.drawer(home, R.id.nav_newsboard) as NewsBoardFragment

        // With no feed, the list is hidden and the empty text below takes its place.
        assertFalse(tab(board, 0).isShown)
        assertTrue(AppHost.visibleTexts(home).contains(app.getString(R.string.news_empty_text)))
    }
}
