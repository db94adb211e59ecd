package com.valbenex.common.base

import com.alvono.utils.error.PMException
import com.google.gson.Gson
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * safeApiCall turns a call's response into a Result: Success with the body, or Error with the
 * server's status_code and message (the HTTP code and message when the body has none).
 */
open class BaseRepository {

    protected suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                val apiError = runCatching { Gson().fromJson(response.errorBody()?.string() ?: "", ApiError::class.java) }.getOrNull()
                val code = apiError?.statusCode ?: response.code()
                Result.Error(code, PMException(code, apiError?.message ?: response.message()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(-1, e)
        }
    }
}
