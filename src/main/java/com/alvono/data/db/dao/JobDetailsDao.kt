/*
 * Declares suspend reads and writes of JobDetails records, looked up by id, plus a Flow that emits
 * the record for one id.
 */
package com.alvono.data.db.dao

import app.contract.model2.JobDetails
import kotlinx.coroutines.flow.Flow

interface JobDetailsDao {

    suspend fun deleteAll()

    suspend fun getById(id: String): JobDetails?

    suspend fun insert(jobDetails2: JobDetails)

    fun observeById(id: String): Flow<JobDetails>

    suspend fun update(jobDetails: JobDetails)

    suspend fun delete(jobDetails: JobDetails)
}
