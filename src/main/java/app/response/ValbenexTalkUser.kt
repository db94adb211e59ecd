/*
 * Describes a chat user read from JSON, plus a state field set at runtime. Equality, hashing and
 * toString use only id, name and photo URL, so users differing only in state match.
 */
package app.response

import com.alvono.services.response.ValbenexTalkUserState
import com.google.gson.annotations.SerializedName as ApiField

class ValbenexTalkUser() {
    @ApiField("id")
    lateinit var id: String

    @ApiField("name")
    lateinit var name: String

    @ApiField("photo")
    var photoUrl: String? = null

    /**
     * Current state of the user, not serialized
     */
    @Transient
    lateinit var userState: ValbenexTalkUserState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValbenexTalkUser) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValbenexTalkUser(id=$id, name=$name, photoUrl=$photoUrl)"
    }
}
