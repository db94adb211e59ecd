/*
 * Checks that ContractLocalDataSource, backed by getAddressDao of an in-memory Room database,
 * stores contracts and gives them back. Each contract is parsed by Gson from a JSON literal with
 * nested contract details and closeout photo keys, so those nested lists must survive a round trip
 * through the database. The database is closed after each test.
 */
package com.alvono.data.db

import android.app.Application
import androidx.room.Room
import app.contract.model.ContractPropertyDetails
import com.alvono.repo.localdata.ContractLocalDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractDaoTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own empty in-memory database
     * and no rows carry over.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProviderDataBase::class.java).build()
    private val source = ContractLocalDataSource(db.getAddressDao())

    /**
     * Each call parses a new object, so the equality check in storedContractReadsBackEqual
     * compares two separate instances and passes only if their field values match.
     */
    private fun contract(id: String) = Gson().fromJson(
        """{"id":"$id","name":"Lot $id","isSingleAddressSelection":true,"jobType":"salting",
           "contractDetails":[{"title":"Area","description":"2 acres"}],
           "closeoutRequirements":[{"title":"Photos","photoKeys":[{"uploadKey":"k1","name":"Gate"}]}]}""",
        ContractPropertyDetails::class.java
    )

    @After
    fun close() = db.close()

    @Test
    fun storedContractReadsBackEqual() = runBlocking {
        source.insertAllContracts(listOf(contract("c1")))

        assertEquals(contract("c1"), source.getContractById("c1"))
    }

    @Test
    fun fetchedListReplacesContractsMissingFromIt() = runBlocking {
        source.insertAllContracts(listOf(contract("c1"), contract("c2")))
        // The second list leaves out c1, and c1 is expected to be gone afterwards, so
        // insertAllContracts replaces the stored set instead of merging into it. sorted() keeps
        // the check independent of row order.
        source.insertAllContracts(listOf(contract("c2"), contract("c3")))

        assertEquals(listOf("c2", "c3"), source.getContracts().first().map { it.id }.sorted())
    }

    @Test
    fun savedContractKeepsItsLocalSelection() = runBlocking {
        source.insertAllContracts(listOf(contract("c1")))
        // The JSON has no localPhotoSelected, so this value is set only locally; insertContract is
        // expected to keep it on the stored row.
        source.insertContract(contract("c1").apply { localPhotoSelected = listOf("/p/1.jpg") })

        assertEquals(listOf("/p/1.jpg"), source.getContractById("c1").localPhotoSelected)
    }
}
