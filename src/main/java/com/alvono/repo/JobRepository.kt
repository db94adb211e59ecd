/*
 * Sits between a remote job service and a local item cache, passing most calls straight through to
 * one or the other. Local edits, such as clearing photo paths or setting the current ETA, read the
 * cached job, change it in place and write it back through saveJob. fetchJobDetails and
 * updateJobState also write to the cache after a successful remote call. On fetch, mergeJobDetails
 * moves device-side photo paths and locally kept sections onto the fresh remote copy, so a refresh
 * does not drop photos already captured on the device.
 */
package com.alvono.repo

import android.location.Location
import app.contract.model2.JobDetails
import app.contract.model2.PhotoKey
import app.contract.model2.TitleDescription
import app.job.JobState
import app.request.model.SubmitBidRequest
import app.request.model.UpdateTimeTrackerRequestBody
import app.response.TimedState
import app.timer.TimerState
import com.valbenex.common.base.Resource
import com.alvono.repo.localdata.ItemLocalDataSource
import com.alvono.repo.remotedata.JobRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JobRepository(
    private val localDataSource: ItemLocalDataSource,
    private val remoteSource: JobRemoteDataSource,
) {
    suspend fun syncJob(jobId: String, byWeb: Boolean): Resource<Unit> {
       return remoteSource.acceptJob(jobId, byWeb)
    }

    suspend fun clearLocalData() {
        localDataSource.clearAll()
    }

    /**
     * Emits loading first, then the remote result. When the result succeeds and carries data, the
     * cached copy is merged in and the merged job is stored. mergeJobDetails changes and returns
     * the same remote object, so the emitted resource also carries the merged photo paths. Any
     * other status leaves the cache untouched.
     */
    fun fetchJobDetails(id: String): Flow<Resource<JobDetails>> = flow {
        emit(Resource.loading())

        val remoteDetailsResource: Resource<JobDetails> = remoteSource.fetchJobDetails(id)

        if (remoteDetailsResource.status == Resource.Status.SUCCESS && remoteDetailsResource.data != null) {
            val remoteDetails = remoteDetailsResource.data
            val localDetails = getLocalJob(id)

            val mergedDetails = mergeJobDetails(remoteDetails, localDetails)

            if (mergedDetails != null) {
                localDataSource.insertItem(mergedDetails)
            }
        }
        emit(remoteDetailsResource)
    }

    suspend fun getLocalJob(id: String): JobDetails? {
        return localDataSource.getItemById(id)
    }


    suspend fun fetchRemoteInfo(id: String): Resource<TimedState> {
        return remoteSource.getTimerState(id)
    }

    fun observeJob(id: String): Flow<JobDetails> {
        return localDataSource.observeItem(id)
    }

    /**
     * Clears the path and creation time of each broken-window photo on the cached job and saves
     * it. If the job is not cached, nothing is written.
     */
    suspend fun removeBrokenWindowPhotos(jobId: String) {
        val jobDetails = getLocalJob(jobId)
        jobDetails?.brokenWindows?.photoKeys?.forEach {
            it.fileCreationTime = null
            it.localPath = null
        }
        jobDetails?.let { saveJob(it) }
    }

    suspend fun cacheJob(jobDetails: JobDetails) {
        localDataSource.insertItem(jobDetails)
    }

    /**
     * Same as removeBrokenWindowPhotos, but for the violation photo list.
     */
    suspend fun removeViolationsPhotos(jobId: String) {
        val jobDetails = getLocalJob(jobId)
        jobDetails?.violation?.photoKeys?.forEach {
            it.fileCreationTime = null
            it.localPath = null
        }
        jobDetails?.let { saveJob(it) }
    }

    fun resendEmail(jobId: String, email: String): Flow<Resource<Unit>> = flow {
        emit(Resource.loading())
        val response = remoteSource.resendEmail(jobId,email)
        emit(response)
    }

    suspend fun updateRemoteEta(jobId: String, epochTime: Long): Resource<Any?> {
       return remoteSource.sendETA(jobId, epochTime)
    }

    suspend fun submitPhotos(jobId: String, updatedBid: SubmitBidRequest) : Resource<Unit> {
      return  remoteSource.submitBid(jobId, updatedBid)
    }

    /**
     * If the cached job has no eta object, the job is still saved but its ETA is not set.
     */
    suspend fun updateCurrentETA(jobId: String, eta: Long) {
        val jobDetails = getLocalJob(jobId)
        jobDetails?.eta?.current = eta
        jobDetails?.let { saveJob(it) }
    }

    suspend fun saveJob(jobDetails: JobDetails) {
        localDataSource.insertItem(jobDetails)
    }

    /**
     * The cache is written only when the remote update succeeds and returns non-null data. The
     * remote result is emitted in every case.
     */
    suspend fun updateJobState(jobDetails: JobDetails, state: JobState): Flow<Resource<Unit>> = flow {
        emit(Resource.loading())
        val updateResult = remoteSource.updateStatus(jobDetails.jobId, state)
        if (updateResult.status == Resource.Status.SUCCESS) {
            if (updateResult.data != null) {
            val update = jobDetails.copy(status = JobState.PROCESSING.getCode())
                saveJob(update)
            }
        }
        emit(updateResult)
    }

    suspend fun updateJobLocation(jobId: String, timerState: TimerState, location: Location): Resource<TimedState> {
        // The coordinates list is ordered latitude first, then longitude.
        val requestBody =
            UpdateTimeTrackerRequestBody(state = timerState.value, coordinates = listOf(location.latitude, location.longitude))

        return remoteSource.updateTimerState(jobId, requestBody)
    }

    /**
     * Returns null only when remote is null, and returns remote as is when there is no local copy.
     * Otherwise it changes remote in place and returns it.
     */
    private fun mergeJobDetails(
        remote: JobDetails?,
        local: JobDetails?
    ): JobDetails? {
        if (remote == null) {
            return null

        }
        if (local == null) return remote

        // Combine local + remote for close requirements
        if (remote.closeoutRequirements != null && local.closeoutRequirements != null) {
            // Maps uploadKey to each local photo key that has a localPath, across all closeout
            // requirements. A later duplicate key overwrites an earlier one: if requirement A has
            // "k1" with path p and requirement B has "k1" with path q, the map keeps q.
            val localCloseOutReqPhotoKeys: HashMap<String?, PhotoKey> = hashMapOf()
            local.closeoutRequirements?.forEach {
                localCloseOutReqPhotoKeys.putAll(it.photoKeys?.filter { it.localPath != null }
                    ?.associateBy { it.uploadKey } ?: hashMapOf())
            }

            // Every remote requirement gets the local path and creation time on the first photo
            // key whose uploadKey matches. Remote keys with no local capture keep their own
            // values.
            for ((keyToSearch, matchedValue) in localCloseOutReqPhotoKeys) {
                remote.closeoutRequirements?.forEach {
                    val found = it.photoKeys?.find { it.uploadKey == keyToSearch }
                    found?.let {
                        it.localPath = matchedValue.localPath
                        it.fileCreationTime = matchedValue.fileCreationTime
                    }
                }
            }
        }


        // Combine local + remote for photo requirements

        if (remote.photoRequirement != null && local.photoRequirement != null) {
            val localPhotoRequirementsPhotoKeys: HashMap<String?, PhotoKey> = hashMapOf()
            // Uses the same collection as above over the photoRequirement map values. The map keys
            // are ignored, and matching is by uploadKey alone.
            local.photoRequirement?.values?.forEach {
                localPhotoRequirementsPhotoKeys.putAll(it.photoKeys?.filter { it.localPath != null }
                    ?.associateBy { it.uploadKey } ?: hashMapOf())
            }

            for ((keyToSearch, matchedValue) in localPhotoRequirementsPhotoKeys) {
                remote.photoRequirement?.values?.forEach {
                    val found = it.photoKeys?.find { it.uploadKey == keyToSearch }
                    found?.let {
                        it.localPath = matchedValue.localPath
                        it.fileCreationTime = matchedValue.fileCreationTime
                    }
                }
            }
        }



        //copy data into remote variable
         remote.violation = local.violation
         remote.brokenWindows=local.brokenWindows
         remote.beforePhotoCompleted=local.beforePhotoCompleted

        // Runs after the copy above, so a default is built only for corporate jobs that have no
        // violation section locally. The default has four optional photo slots.
        if(remote.corporate==true&&remote.violation==null)
        {
            remote.violation = TitleDescription(
                title = "Are there any posted citations or violations?",
                descriptions =null,
                photoKeys =  mutableListOf(
                    PhotoKey(
                        uploadKey = "violation1",
                        name = "Violation - 1",
                        isMandatory = false
                    ),
                    PhotoKey(
                        uploadKey = "violation2",
                        name = "Violation - 2",
                        isMandatory = false
                    ),
                    PhotoKey(
                        uploadKey = "violation3",
                        name = "Violation - 3",
                        isMandatory = false
                    ), PhotoKey(
                        uploadKey = "violation4",
                        name = "Violation - 4",
                        isMandatory = false
                    )
                )

            )
        }

        // Same default rule for the broken-windows section, also with four optional slots.
        if(remote.corporate==true&&remote.brokenWindows==null)
        {
            remote.brokenWindows = TitleDescription(
                title = "Are there any broken windows or doors?",
                descriptions =null,

                photoKeys = mutableListOf(
                    PhotoKey(
                        uploadKey = "damage1",
                        name = "Broken Window - 1",
                        isMandatory = false
                    ),
                    PhotoKey(
                        uploadKey = "damage2",
                        name = "Broken Window- 2",
                        isMandatory = false
                    ),
                    PhotoKey(
                        uploadKey = "damage3",
                        name = "Broken Window - 3",
                        isMandatory = false
                    ), PhotoKey(
                        uploadKey = "damage4",
                        name = "Broken Window - 4",
                        isMandatory = false
                    )
                )
            )
        }

        return remote
    }
}
