/*
 * Checks the news DAO from getNoteDao and the upsell DAO from getProviderDao: rows are inserted,
 * one is deleted, and the rest are observed. The news list is read as a Flow with first(). The
 * upsell list is LiveData, so it needs an observer and an idle main looper before its value can be
 * read.
 */
package com.alvono.data.db

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.contract.model2.PhotoKey
import com.alvono.data.db.dbmodel.news.NewsDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upsell.UpSellDto

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsAndUpsellDaoTest {

    /**
     * Main-thread queries are allowed and the query executor runs each task inline. This lets the
     * upsell test make plain calls and have its LiveData query finish on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProviderDataBase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    @After
    fun close() = db.close()

    @Test
    fun savedNewsListsWhatIsLeftAfterADelete() = runBlocking {
        val news = db.getNoteDao()
        news.insert(NewsDTO("n1", "Storm", null, null, null, "Ops", 1700000000000))
        news.insert(NewsDTO("n2", "Rates", null, null, null, null, null))
        // Only the id is set and every other field is null, yet n1 is expected to be removed, so
        // deletion matches the row by key.
        news.delete(NewsDTO("n1", null, null, null, null, null, null))

        assertEquals(listOf(NewsDTO("n2", "Rates", null, null, null, null, null)), news.observeAll().first())
    }

    @Test
    fun upsellRowsStayUntilDeleted() {
        val upsell = db.getProviderDao()
        val dto = UpSellDto("job-1", "[]", listOf(PhotoKey("k1", "Front", true)))
        upsell.insert(dto)
        upsell.insert(UpSellDto("job-2", "[]", null))
        // The metadata and photos differ from the inserted job-2 row, so this delete also matches
        // on the id alone.
        upsell.delete(UpSellDto("job-2", "", null))

        // LiveData computes its value only while it has an observer, so an empty observer is
        // attached. Idling the main looper lets the posted value arrive before it is read.
        val rows = upsell.observeAll().apply { observeForever {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(dto), rows.value)
    }
}
