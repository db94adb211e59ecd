/*
 * Declares adding, removing and clearing UpSellDto entries, plus a LiveData list that observers
 * can watch.
 */
package com.alvono.data.db.dao

import androidx.lifecycle.LiveData
import upsell.UpSellDto

interface LiveListDao {

    suspend fun deleteAll()

    fun insert(upSell: UpSellDto)

    fun delete(upSell: UpSellDto)

    fun observeAll(): LiveData<List<UpSellDto>>
}
