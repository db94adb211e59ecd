/*
 * Sends one image file as a multipart part named "photo", under the stored user id and an upload
 * type, which defaults to UPSELL's code. The request runs on the io scheduler, its result arrives
 * on the main thread, and it passes through ApiErrorTransformer.
 */
package upload

import api.FileUploadService
import app.photo.PhotoModel
import app.preferences.PreferenceManager
import app.request.model.UploadType
import com.alvono.common.ApiErrorTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads one photo for the stored user and emits the uploaded photo's model.
 */
class ImageUploader(
    private val fileUploadService: FileUploadService,
    private val preferenceManager: PreferenceManager
) {
    fun execute(file: File, uploadType: Int = UploadType.UPSELL.code): Observable<PhotoModel> {
        // The part's body reads the file when the request is written, not here, so the file must
        // still exist when the upload runs.
        val part = MultipartBody.Part.createFormData(
            "photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        return fileUploadService.uploadPhoto(preferenceManager.userID, uploadType, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ApiErrorTransformer())
    }
}
