/*
 * Sends profile edits and photo uploads for the signed-in provider. updateProfile posts a Body
 * under the stored user ID. uploadPhoto uploads a file and then writes the returned photo URL into
 * the cached provider profile in preferenceManager. Both return cold Rx streams, so no work
 * happens until they are subscribed.
 */
package app.profile

import api.ProfileService
import app.preferences.PreferenceManager
import app.request.model.PartnerPagesConfigurationRequest
import app.service.AvailableService
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.annotations.SerializedName as ApiField
import upload.ImageUploader
import java.io.File

class ProfileRepository(
    private val profileService: ProfileService,
    val preferenceManager: PreferenceManager,
    private val imageUploader: ImageUploader
) {
    /**
     * Runs the request on the io scheduler and delivers results on the main thread. Error
     * responses go through ErrorResponseTransformer before they reach the subscriber.
     */
    fun updateProfile(
        body: Body
    ) = profileService.updateProfile(preferenceManager.userID, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer<Unit>())

    fun uploadPhoto(file: File): Completable {
        return imageUploader.execute(file = file, uploadType = 0)
            .flatMapCompletable {
                // Keep the cached provider profile in sync with the uploaded photo
                val cache = preferenceManager.providerProfile
                // If no profile is cached, cache is null, the URL is dropped, and null is written
                // back.
                cache?.photoUrl = it.getPhotoUrl()
                preferenceManager.providerProfile = cache
                Completable.complete()
            }
    }

    /**
     * Every field defaults to null, so a caller sets only the fields it changes. Annotated fields
     * go out under the JSON names given instead of their property names.
     */
    data class Body(
        val name: String? = null,
        val email: String? = null,
        val phonenumber: String? = null,
        val oldPassword: String? = null,
        @ApiField("partner_page_configurations") val partnerPage: PartnerPagesConfigurationRequest? = null,
        @ApiField("photo_url") val photoUrl: String? = null,
        @ApiField("encrypted_password") val newPassword: String? = null,
        @ApiField("services") val services : ArrayList<AvailableService>? = null
    )
}
