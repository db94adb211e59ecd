/*
 * Uploads one worker photo as a multipart request through RxJava. The request runs when the
 * returned Observable is subscribed, and uploadType is sent as the type query parameter.
 */
package api

import io.reactivex.Observable
import okhttp3.MultipartBody
import app.photo.PhotoModel
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FileUploadService {

    @Multipart
    @POST("/api/v4/workers/{id}/photos")
    fun uploadPhoto(
        @Path("id") workerId: String,
        @Query("type") uploadType: Int,
        @Part photo: MultipartBody.Part
    ): Observable<Response<PhotoModel>>
}
