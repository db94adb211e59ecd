/*
 * Gson parses a failed response's error JSON into this shape.
 */
package com.valbenex.common.base

import com.google.gson.annotations.SerializedName as ApiField

data class ApiError(
        @ApiField("status_code")
        var statusCode: Int,
        @ApiField("message")
        var message: String)
