package com.valbenex.common.base

/**
 * A generic class that holds either a successful output or an error.
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val output: T) : Result<T>()
    /**
     * Using Nothing makes Error a subtype of Result<T> for every T.
     */
    data class Error(val errorCode: Int, val exception: Exception) : Result<Nothing>()
}
