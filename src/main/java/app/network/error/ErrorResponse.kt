/*
 * Gson-mapped API error body carrying a numeric status code and message.
 */
package app.network.error

import com.google.gson.annotations.SerializedName as ApiField

class ErrorResponse(
        @ApiField("status_code") val statusCode: Int,
        @ApiField("message") val message: String)
