/*
 * Holds the connection details for a channel as read from JSON, as five nullable strings covering
 * channel, user name, password, token and URL. Two instances are equal only when every one of the
 * five fields matches, with null matching only null. hashCode folds the same five fields in
 * declaration order, so it stays consistent with equals.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class SeldezoDetailsResponse() {
    @ApiField("channelName")
    var channelName: String? = null

    @ApiField("userName")
    var userName: String? = null

    @ApiField("password")
    var password: String? = null

    @ApiField("token")
    var token: String? = null

    @ApiField("url")
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeldezoDetailsResponse) return false

        if (channelName != other.channelName) return false
        if (userName != other.userName) return false
        if (password != other.password) return false
        if (token != other.token) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelName?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SeldezoDetailsResponse(channel=$channelName, userName=$userName, password=$password, token=$token, url=$url)"
    }
}
