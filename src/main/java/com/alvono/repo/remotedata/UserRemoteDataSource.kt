/*
 * Exposes three user-service calls, each wrapped in the inherited getResult, so their results come
 * back in the form that helper builds.
 */
package com.alvono.repo.remotedata

import api.UserService
import com.valbenex.common.base.BaseDataSource

class UserRemoteDataSource(val service: UserService) : BaseDataSource() {
    suspend fun getPartnerProfile() = getResult { service.getPartnerProfile() }
    suspend fun deletePhotos(photoId: String) = getResult { service.deletePhotos(photoId) }
    suspend fun getReviewRating(userId: String) = getResult { service.getReviewRating(userId) }
}
