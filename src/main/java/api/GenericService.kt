/*
 * Multipart upload of several files under an id and a numeric type in the path. Retrofit skips a
 * null metadata part and any null entries in the files list.
 */
package api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface GenericService {

    @Multipart
    @POST("/api/v6/uploads/{id}/{type}")
    suspend fun uploadFiles(
        @Path("id") id: String,
        @Path("type") uploadType: Int,
        @Part("metadata") metadata: RequestBody?,
        @Part files: List<MultipartBody.Part?>
    ): Response<Any>
}
