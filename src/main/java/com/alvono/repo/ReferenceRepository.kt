/*
 * Forwards availability, coverage, experience and reference calls to the remote source. It also
 * turns file paths into photo keys for the upload repository.
 */
package com.alvono.repo

import model.AvailabilityData
import app.experience.ExperienceIdResponse
import app.experience.ExperienceResponse
import app.model.response.CoverageRequestResponse
import app.model.response.ReferenceResponse
import app.request.model.UpdateReferenceRequest
import app.request.model.UploadType
import com.valbenex.common.base.BaseRepository
import com.valbenex.common.base.Resource
import com.alvono.repo.remotedata.ReferenceRemoteDataSource
import app.contract.model2.PhotoKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import android.net.Uri

class ReferenceRepository(
    private val referenceRemoteDataSource: ReferenceRemoteDataSource,
    private val uploadRepository: UploadRepository
) : BaseRepository() {


    /**
     * Returns the availability data, and the next method returns the coverage data.
     */
    suspend fun fetchExperiences(): Resource<AvailabilityData> = referenceRemoteDataSource.getAvailabilities()
    suspend fun fetchExperienceDetails(): Resource<CoverageRequestResponse> = referenceRemoteDataSource.getCoverage()

    /**
     * Returns the experience data, and fetchSkills returns the reference info.
     */
    suspend fun fetchExperienceCategories(): Resource<ExperienceResponse> = referenceRemoteDataSource.getExperience()
    suspend fun fetchSkills(): Resource<ReferenceResponse> = referenceRemoteDataSource.getReferenceInfo()

    /**
     * Sends availability data, and updateExperience sends coverage data.
     */
    suspend fun saveExperience(availability: AvailabilityData): Resource<Unit> = referenceRemoteDataSource.updateAvailabilities(availability)

    suspend fun updateExperience(coverageResponse: CoverageRequestResponse): Resource<Unit> = referenceRemoteDataSource.updateCoverage(coverageResponse)

    /**
     * Sends the experience data and returns an id response. deleteReference forwards its request
     * to updateReference.
     */
    suspend fun createReference(experienceResponse: ExperienceResponse): Resource<ExperienceIdResponse> = referenceRemoteDataSource.updateExperience(experienceResponse)
    suspend fun deleteReference(updateReferenceRequest: UpdateReferenceRequest): Resource<Unit> = referenceRemoteDataSource.updateReference(updateReferenceRequest)

    /**
     * This is a cold flow that uploads only when collected and emits the single result. Name "A1"
     * with one path gives key "experienceA1_1" and string "experienceA1 - 1", tagged
     * EXPERIENCE_IMAGE.
     */
    suspend fun uploadExperiencePhotos(name: String, uris: List<String>): Flow<Resource<*>> = flow {
        val photoKeys = uris.mapIndexed { index, uri ->
            PhotoKey("experience${name}_${index + 1}", "experience${name} - ${index + 1}", false).apply {
                // Paths become file URI strings.
                localPath = Uri.fromFile(File(uri)).toString()
            }
        }
        val result = uploadRepository.uploadAllPhotos(name, UploadType.EXPERIENCE_IMAGE, null, photoKeys)
        emit(result)
    }
}
