/*
 * Exercises the DAO from getContractDao on a fresh in-memory Room database per test: insert, read
 * by id, update, delete and deleteAll. Jobs are parsed by Gson from a JSON literal with a nested
 * address and an after-photo requirement, so the reads show those nested objects survive storage.
 * The status argument is the only difference between jobs with the same id, which is what the
 * update and deleteAll cases depend on.
 */
package com.alvono.data.db

import android.app.Application
import androidx.room.Room
import app.contract.model2.JobDetails
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobDetailsDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProviderDataBase::class.java).build()
    private val dao = db.getContractDao()

    /**
     * The id is also reused in shortId, so two calls with the same id differ only in status.
     */
    private fun job(id: String, status: Int) = Gson().fromJson(
        """{"id":"$id","name":"Mow","jobType":"mowz","scheduledDate":"2024-05-01","status":$status,"shortId":"S-$id",
           "address":{"id":"a1","full_address":"1 Main St","location":{"latitude":40.5,"longitude":-73.25}},
           "photoRequirement":{"after":{"title":"After","photoKeys":[{"uploadKey":"k1","name":"Front"}]}}}""",
        JobDetails::class.java
    )

    @After
    fun close() = db.close()

    @Test
    fun storedJobReadsBackWithItsJsonColumns() = runBlocking {
        // beforePhotoCompleted is not in the JSON, so reading it back as true shows a locally set
        // flag is stored alongside the parsed fields. eta and style are absent from the JSON and
        // are expected to read back as null.
        dao.insert(job("j1", 0).apply { beforePhotoCompleted = true })

        val stored = dao.getById("j1")!!
        assertEquals("1 Main St", stored.address.fullAddress)
        assertEquals("k1", stored.afterPhoto!!.photoKeys!![0].uploadKey)
        assertEquals(true, stored.beforePhotoCompleted)
        assertNull(stored.eta)
        assertNull(stored.style)
    }

    @Test
    fun updateRewritesAndDeleteRemovesTheRow() = runBlocking {
        dao.insert(job("j1", 0))
        // Same id, new status: the row is expected to change from status 0 to 2 rather than gain a
        // second row.
        dao.update(job("j1", 2))
        assertEquals(2, dao.getById("j1")!!.status)

        // delete gets a newly parsed object, not the inserted instance, so the row is matched by
        // its key.
        dao.delete(job("j1", 2))
        assertNull(dao.getById("j1"))
    }

    @Test
    fun deleteAllRemovesOnlyJobsWithStatusOne() = runBlocking {
        dao.insert(job("done", 1))
        dao.insert(job("open", 0))

        // Only the row with status 1 is expected to go: "done" is removed and "open", with status
        // 0, is kept.
        dao.deleteAll()

        assertNull(dao.getById("done"))
        assertEquals("open", dao.getById("open")!!.jobId)
    }
}
