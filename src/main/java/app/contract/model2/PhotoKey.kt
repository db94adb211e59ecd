package app.contract.model2

import com.google.gson.annotations.SerializedName as c_2

data class PhotoKey(
        @c_2("uploadKey") val uploadKey: String,
        @c_2("name") val name: String,
        @c_2("isMandatory") val isMandatory: Boolean?
) {
    /**
     * These sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    @c_2("localPath") var localPath: String? = null
    @c_2("fileCreationTime") var fileCreationTime: Long? = null
}
