package com.valbenex.common.base

/**
 * The state of a loaded value: its status, the data when there is any, and the error's message and
 * code when it failed.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val errorCode: Int? = null) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> error(message: String, data: T? = null, errorCode: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorCode)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
