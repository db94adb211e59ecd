/*
 * Holds a session id and session token, mapped from the JSON keys id and session_token, with value
 * equality over both.
 */
package app.session

import com.google.gson.annotations.SerializedName as ApiField

// Store session tokens
class SessionToken() {
    @ApiField("id")
    var sessionId: String? = null

    @ApiField("session_token")
    var sessionToken: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionToken) return false

        if (sessionId != other.sessionId) return false
        if (sessionToken != other.sessionToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with neither field set hashes to 0 and equals any
        // other empty instance.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (sessionToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SessionToken(id=$sessionId, sessionToken=$sessionToken)"
    }
}
