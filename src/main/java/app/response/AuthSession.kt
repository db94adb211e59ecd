package app.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * What OTP verification returns: the worker's id and auth token. Posted back as is to get a
 * session token.
 */
class AuthSession() {
    @ApiField("userId")
    var userId: String? = null

    @ApiField("authToken")
    var authToken: String? = null
}
