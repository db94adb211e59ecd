/*
 * Exposes ReferenceService endpoints as suspend calls, each handing one service call to the
 * inherited getResult and returning the Resource it builds. Four getters read availabilities,
 * coverage, experience and reference info, and four updaters send the matching data back. The
 * class holds no state beyond the injected service, so it imposes no order on these calls.
 */
package com.alvono.repo.remotedata

import model.AvailabilityData
import app.experience.ExperienceIdResponse
import app.experience.ExperienceResponse
import app.model.response.CoverageRequestResponse
import app.model.response.ReferenceResponse
import app.request.model.UpdateReferenceRequest
import api.ReferenceService
import com.valbenex.common.base.BaseDataSource
import com.valbenex.common.base.Resource

class ReferenceRemoteDataSource(
    val service: ReferenceService
) : BaseDataSource() {

    suspend fun getAvailabilities(): Resource<AvailabilityData> {
        return getResult { service.getAvailabilities() }
    }

    suspend fun getCoverage(): Resource<CoverageRequestResponse> {
        return getResult { service.getCoverage() }
    }

    suspend fun getExperience(): Resource<ExperienceResponse> {
        return getResult { service.getExperience() }
    }

    suspend fun getReferenceInfo(): Resource<ReferenceResponse> {
        return getResult { service.getReferenceInfo() }
    }

    /**
     * Takes the same AvailabilityData type that getAvailabilities returns, so a fetched value can
     * be edited and sent back.
     */
    suspend fun updateAvailabilities(availabilities: AvailabilityData): Resource<Unit> {
        return getResult { service.updateAvailabilities(availabilities) }
    }

    /**
     * The response type CoverageRequestResponse doubles as the request body here.
     */
    suspend fun updateCoverage(coverage: CoverageRequestResponse): Resource<Unit> {
        return getResult { service.updateCoverage(coverage) }
    }

    /**
     * This is the only updater that yields a payload (ExperienceIdResponse) instead of Unit.
     */
    suspend fun updateExperience(experience: ExperienceResponse): Resource<ExperienceIdResponse> {
        return getResult { service.updateExperience(experience) }
    }

    suspend fun updateReference(reference: UpdateReferenceRequest): Resource<Unit> {
        return getResult { service.updateReference(reference) }
    }

}
