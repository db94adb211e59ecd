/*
 * Holds a session id and auth token from the JSON keys id and authToken, compared and hashed by
 * both.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class SessionTokenResponse() {
    @ApiField("id")
    var id: String? = null

    @ApiField("authToken")
    var authToken: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionTokenResponse) return false

        if (id != other.id) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Example: id null and authToken "x" gives 31 * 0 + 120 = 120, since the hash of a
        // one-character string is its char code.
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionTokenResponse(id=$id, sessionToken=$authToken)"
    }
}
