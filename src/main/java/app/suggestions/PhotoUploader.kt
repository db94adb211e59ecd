/*
 * Uploads local photos and emits their remote URLs as one list. uploadPhotos wraps uploadAll in a
 * Single; uploadAll turns each path into a File, starts one ImageUploader stream per file and zips
 * them, so the Single succeeds only once every upload has emitted.
 */
package app.suggestions

import android.app.Application
import android.net.Uri
import com.alvono.utils.error.PMException
import com.yalantis.ucrop.util.FileUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import app.photo.PhotoModel
import upload.ImageUploader
import java.io.File

class PhotoUploader(private val imageUploader: ImageUploader, private val app: Application) {

    fun uploadPhotos(pathList: ArrayList<String>): Single<ArrayList<String>> {
        return Single.create { emitter -> uploadAll(pathList, this, emitter) }
    }

    private fun uploadAll(pathList: ArrayList<String>, uploader: PhotoUploader, emitter: SingleEmitter<ArrayList<String>>) {

        if (pathList.isEmpty()) {
            // An empty list fails with PMException.
            emitter.onError(PMException(-1, "Empty Photos "))
        }

        val arrayList = ArrayList<Observable<PhotoModel>>()

        pathList.forEach { path ->
            val uri = Uri.parse(path)
            val file = File(FileUtils.getPath(uploader.app, uri))
            arrayList.add(uploader.imageUploader.execute(file))
        }

        // Zip preserves order, so URL i matches path i; any upload error fails the Single.
        emitter.setDisposable(Observable
                .zip(arrayList) { result -> emitter.onSuccess(result.map { model -> (model as? PhotoModel)?.getPhotoUrl() } as ArrayList<String>) }
                .subscribe({ }, { e -> emitter.onError(e) }))
    }
}
