package app.network.error

import app.json.ApiField

/**
 * Binds the "status_code" and "message" keys. Both fields are non-null.
 */
class ErrorResponse(
        @ApiField("status_code") val statusCode: Int,
        @ApiField("message") val message: String)
