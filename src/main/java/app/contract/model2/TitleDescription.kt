/*
 * A titled entry used across the job models. Its JSON "description" is a list of strings, with
 * optional photo keys.
 */
package app.contract.model2

import com.google.gson.annotations.SerializedName

data class TitleDescription(
        @SerializedName("title") val title: String,
        @SerializedName("description") val descriptions: List<String>?,
        @SerializedName("photoKeys") val photoKeys: List<PhotoKey>?
)
