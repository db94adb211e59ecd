/*
 * Profile and question calls that use RxJava instead of coroutines. Each returns a cold Observable
 * or Completable that sends its request on subscription. updateQuestion's Completable completes on
 * a 2xx reply and signals an error otherwise, because it has no Response to inspect.
 */
package api

import app.profile.ProfileRepository
import app.profile.ProviderProfile
import dialog.DialogData
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileService {

    @PUT("/api/v4/workers/{id}")
    fun updateProfile(
        @Path("id") workerId: String,
        @Body body: ProfileRepository.Body
    ): Observable<Response<Unit>>

    @GET("/api/v6/workers/{id}/profile")
    fun getProfile(@Path("id") workerId: String): Observable<Response<ProviderProfile>>

    @GET("/api/v4/workers/{id}/questions")
    fun getQuestions(@Path("id") workerId: String): Observable<Response<DialogData>>

    @PUT("/api/v4/workers/{id}/questions/{question_id}")
    fun updateQuestion(
        @Path("id") workerId: String,
        @Path("question_id") questionId: String,
        @Body body: HashMap<String, Int>
    ): Completable
}
