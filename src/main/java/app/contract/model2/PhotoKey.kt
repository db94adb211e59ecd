/*
 * Describes one photo slot by its upload key and name. localPath and fileCreationTime sit outside
 * the constructor, so data-class equality and copy ignore them.
 */
package app.contract.model2

import com.google.gson.annotations.SerializedName

data class PhotoKey(
        @SerializedName("uploadKey") val uploadKey: String,
        @SerializedName("name") val name: String,
        @SerializedName("isMandatory") val isMandatory: Boolean?
) {
    @SerializedName("localPath") var localPath: String? = null
    @SerializedName("fileCreationTime") var fileCreationTime: Long? = null
}
