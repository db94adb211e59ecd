/*
 * Wraps a suspending Retrofit call in a Resource. Success carries the body, while HTTP errors and
 * thrown exceptions become error resources whose message is also logged.
 */
package com.valbenex.common.base

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

open class BaseDataSource {

    private fun <T : Any> error(message: String, errorCode: Int? = null): Resource<T> {
        Timber.e(message)
        return Resource.error(message, errorCode = errorCode)
    }

    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Resource<T> {

        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                return Resource(Resource.Status.SUCCESS, body, null)
            }

            // A missing or empty error body becomes an empty string, for which Gson returns null.
            // The message then falls back to the code and reason, for example "404 Not Found".
            var apiErrorString = response.errorBody()?.string()
            if (apiErrorString.isNullOrEmpty()) {
                apiErrorString = ""
            }
            val apiError = try {
                Gson().fromJson(apiErrorString, ApiError::class.java)
            } catch (e: JsonParseException) {
                null
            }

            return error(apiError?.message ?: "${response.code()} ${response.message()}",
                    apiError?.statusCode)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the coroutine is not turned into an
            // error result.
            throw e
        } catch (e: Exception) {
            return error(
                    (if (e is UnknownHostException) "It seems like you are not connected to internet world. Please connect and try again."
                    else e.message) ?: e.toString())

        }
    }
}
