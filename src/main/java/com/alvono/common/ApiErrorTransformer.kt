/*
 * Turns streams of Retrofit Responses into streams of response bodies, where every failure arrives
 * as a PMException. Upstream errors are first turned into an error Response with a JSON ApiError
 * body. Every Response, real or built, then goes through toObservable, which emits the body or a
 * PMException. The Single form reuses the Observable path.
 */
package com.alvono.common

import com.google.gson.Gson
import com.alvono.utils.error.PMException
import com.alvono.utils.error.PMException.Companion.STATUS_CODE_204
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import com.valbenex.common.base.ApiError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.net.UnknownHostException

typealias ErrorResponseTransformer<T> = ApiErrorTransformer<T>

class ApiErrorTransformer<T> : ObservableTransformer<Response<T>, T>, SingleTransformer<Response<T>, T> {

    // An UnknownHostException gets a fixed no-connection message. Any other throwable uses its
    // localized message, or a generic text when that is null. Both bodies are parsed back in
    // toObservable.
    private fun toErrorResponse(throwable: Throwable): Response<T> {
        return if (throwable is UnknownHostException) {
            Response.error(
                5000,
                Gson().toJson(
                    ApiError(
                        29,
                        "Phew Phew! \n it seems like you are not connected to internet world. Please connect and try again."
                    )
                ).toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
        } else {
            Response.error(
                5001,
                Gson().toJson(
                    ApiError(
                        30,
                        throwable.localizedMessage ?: "Error occured"
                    )
                ).toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
        }
    }


    private fun toObservable(response: Response<T>): Observable<T> {
        return if (response.isSuccessful) {
            val statusCode = response.code()
            // A 204 counts as success but is sent on as a PMException error, so subscribers never
            // get an empty body from it.
            if (statusCode == STATUS_CODE_204) {
                Observable.error(PMException(STATUS_CODE_204, "No content"))
            } else {
                Observable.just(response.body())
            }
        } else {
            // A missing or unreadable error body gives null here instead of throwing, and the HTTP
            // code and message are used. For example, a 404 with a plain-text body becomes
            // PMException(404, response message).
            val err = runCatching {
                Gson().fromJson(
                    response.errorBody()?.string(),
                    ApiError::class.java
                )
            }.getOrNull()
            Observable.error(PMException(err?.statusCode ?: response.code(), err?.message ?: response.message()))
        }
    }

    override fun apply(upstream: Observable<Response<T>>): ObservableSource<T> {
        return upstream
            .onErrorReturn { throwable: Throwable ->
                toErrorResponse(
                    throwable
                )
            }
            .flatMap { response: Response<T> ->
                toObservable(
                    response
                )
            }
    }

    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        // singleOrError fails if the chain emits nothing. One upstream Response yields at most one
        // body or one error.
        return Observable.wrap(apply(upstream.toObservable())).singleOrError()
    }
}
