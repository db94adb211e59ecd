/*
 * Wraps one photo URL parsed by Gson from "photo_url". Two models are equal when their URLs are,
 * and two null URLs count as equal and both hash to 0.
 */
package app.photo

import com.google.gson.annotations.SerializedName as ApiField

class PhotoModel {

    @ApiField("photo_url")
    private var photoUrl: String? = null

    fun getPhotoUrl(): String? {
        return photoUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoModel) return false

        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return photoUrl?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Photo(photoUrl=$photoUrl)"
    }

}
