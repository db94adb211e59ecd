/*
 * Routes user-related requests either to a remote service or to a remote data source, reading the
 * stored user ID from PreferenceManager when a call needs one. All six userService calls are
 * wrapped in the inherited safeApiCall. The three userRemoteDataSource calls return whatever that
 * source returns, without that wrapper. getProviderProfile also writes back to preferences, so the
 * stored admin flag follows the latest profile response.
 */
package com.alvono.repo

import com.google.gson.JsonObject
import com.valbenex.common.base.BaseRepository
import com.valbenex.common.base.Result
import com.alvono.repo.remotedata.UserRemoteDataSource
import com.alvono.utils.error.PMException
import app.preferences.PreferenceManager
import app.request.model.UpdateUserRequestBody
import app.request.model.VerifyOTPRequestBody
import api.UserService
import app.response.AuthSession

class UserRepository(
    private val userService: UserService,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val preferenceManager: PreferenceManager
) : BaseRepository() {

    suspend fun getServices() = userRemoteDataSource.getPartnerProfile()

    suspend fun getProviderProfile() = safeApiCall {
        // The admin flag is copied from the response body before safeApiCall receives the result.
        // A null body stores null, replacing any earlier value.
        userService.getProviderProfile(preferenceManager.userID).also {
            preferenceManager.isAdmin = it.body()?.isAdmin
        }
    }

    suspend fun verifyOtp(otp: String, phoneNumber: String) = safeApiCall {
        userService.verifyOtp(VerifyOTPRequestBody(otp, phoneNumber))
    }

    suspend fun generateOtp(countryCode: String, phoneNumber: String) = safeApiCall {
        // The OTP request is sent as a plain JSON object with two properties rather than a request
        // model.
        userService.generateOtp(JsonObject().apply {
            addProperty("countryCode", countryCode)
            addProperty("phoneNumber", phoneNumber)
        })
    }

    suspend fun getSavedItems() = userRemoteDataSource.getReviewRating(preferenceManager.userID)

    suspend fun getSeldezoDetails() = safeApiCall {
        userService.getSeldezoDetails(preferenceManager.userID)
    }

    suspend fun update(updateUserRequestBody: UpdateUserRequestBody) =
        if (preferenceManager.userID.isEmpty())
            Result.Error(400, PMException(-1, "User does not exists"))
        else safeApiCall {
            userService.update(preferenceManager.userID, updateUserRequestBody)
        }

    suspend fun deleteAccount(phoneNumber: String) =
        userRemoteDataSource.deletePhotos(phoneNumber)

    suspend fun getSessionToken(authSession: AuthSession) = safeApiCall {
        userService.getSessionToken(authSession)
    }

    /**
     * The caller supplies the user ID here instead of it being read from preferences.
     */
    suspend fun getSeldezoChannelDetails(userId: String) = safeApiCall {
        userService.getSeldezoChannelDetails(userId)
    }
}
