/*
 * Sends multipart file uploads through GenericService and returns the outcome as a Resource built
 * by the inherited getResult.
 */
package com.alvono.repo.remotedata

import app.request.model.UploadType
import api.GenericService
import com.valbenex.common.base.BaseDataSource
import com.valbenex.common.base.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadRemoteRepository (
    val service: GenericService
): BaseDataSource() {
    suspend fun uploadFiles(
        Id: String,
        uploadType: UploadType,
        uploadId: RequestBody?,
        file: List<MultipartBody.Part?>
    ) : Resource<Any> {
        return getResult {
            // Only the enum's code is sent, while the nullable uploadId and parts are passed on as
            // given.
            service.uploadFiles(Id,uploadType.code,uploadId, file )
        }
    }
}
