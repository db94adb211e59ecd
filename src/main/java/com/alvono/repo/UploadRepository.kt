/*
 * Compresses locally stored photos, wraps each as an "images" multipart part and sends them with
 * optional metadata through the remote upload repository. After a successful upload, the request's
 * pictures folder and the compressor cache are cleared; otherwise they stay on disk. The remote
 * result is returned unchanged.
 */
package com.alvono.repo

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.repo.remotedata.UploadRemoteRepository
import com.yalantis.ucrop.util.FileUtils
import id.zelory.compressor.Compressor
import imagecompression.addCompression
import kotlinx.coroutines.delay
import app.contract.model2.PhotoKey
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import app.request.model.UploadType
import java.io.File

class UploadRepository(
    private val remoteRepository: UploadRemoteRepository,
    private val app: Application
) {

    /**
     * Resolves <external pictures dir>/<home folder name>/<requestId> and creates it if missing;
     * it is null when external storage is unavailable.
     */
    private fun Context.getAppPicturesDir(requestId: String): File? {
        val context = this.applicationContext
        val mediaDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.let { File(it, context.resources.getString(R.string.valbenex_home_folder_name)+File.separatorChar+requestId) }
                ?.also { it.mkdirs() }
        return mediaDir
    }

    private fun getCompressionCacheDir(): File {
        val context = app.applicationContext
        val compressionDir = context.cacheDir?.let { File(it, "compressor") }?.also { it.mkdirs() }
        // Uses the "compressor" cache subfolder when it exists, otherwise the app's files
        // directory.
        return if (compressionDir != null && compressionDir.exists()) compressionDir else app.filesDir
    }

    private suspend fun prepareFilePart(
        photoKey: PhotoKey
    ): MultipartBody.Part? {
        val uri = Uri.parse(photoKey.localPath)
        val f = File(FileUtils.getPath(app,uri))
        if (!f.exists()) return null
        // Any exception from compression is swallowed, so the upload can go ahead with the
        // uncompressed file.
        val compressedFile  = try {
                Compressor.compress(app,f) {
                    addCompression(900, 900, Bitmap.CompressFormat.JPEG,80)
                }
            }catch (e:Exception){
                null
            }
        Timber.d("TEST_COMPRE Compression Done ${f.name}")
        // Fall back to the original file when compression failed
        val file = compressedFile ?: f

        val fileType = app.applicationContext.contentResolver.getType(Uri.fromFile(file))
        val requestFile = file.asRequestBody((fileType ?: "image/*").toMediaTypeOrNull())

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(
            "images",
            "${photoKey.uploadKey}.${file.extension}",
            requestFile
        )
    }

    suspend fun uploadAllPhotos(
        requestId: String,
        requestType: UploadType,
        itemMetaData: RequestBody?,
        photoKeyList: List<PhotoKey>?
    ): Resource<out Any> {
        delay(1000)
        // A null photo list becomes an empty part list, so the remote call is still made with no
        // files.
        val fileParts = photoKeyList
            ?.map { prepareFilePart(it) }
        val uploadRes = remoteRepository.uploadFiles(
            requestId,
            requestType,
            itemMetaData,
            fileParts ?: emptyList()
        )

        if (uploadRes.status == Resource.Status.SUCCESS) {
            try {
                app.getAppPicturesDir(requestId)?.deleteRecursively()
                // Only the entries directly inside the cache directory are deleted, not the
                // directory itself.
                getCompressionCacheDir().listFiles()?.forEach { file -> file.delete() }
            } catch (e :Exception){

            }
        }
        return uploadRes
    }
}
