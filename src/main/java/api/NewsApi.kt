/*
 * Fetches a worker's latest news as NewsDTO entries and returns the raw Response.
 */
package api

import com.alvono.data.db.dbmodel.news.NewsDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NewsApi {

    @GET("/api/v6/workers/{id}/news")
    suspend fun getLatestNews(@Path("id") workerId: String): Response<ArrayList<NewsDTO>>
}
