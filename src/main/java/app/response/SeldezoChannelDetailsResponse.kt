/*
 * Holds a channel name and its user list read from JSON, with equality and hashing over both.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class SeldezoChannelDetailsResponse() {
    @ApiField("channelName")
    var channelName: String? = null

    /**
     * Null when the JSON has no users key; equality then needs the other side null too, hashing
     * uses 0, and list comparison is order-sensitive.
     */
    @ApiField("users")
    var users: ArrayList<ValbenexTalkUser>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeldezoChannelDetailsResponse) return false

        if (channelName != other.channelName) return false
        // Lists compare element-wise through ValbenexTalkUser.equals, which ignores userState.
        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelName?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SeldezoChannelDetailsResponse(channel=$channelName, users=$users)"
    }
}
