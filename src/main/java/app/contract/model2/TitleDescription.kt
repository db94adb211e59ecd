package app.contract.model2

import com.google.gson.annotations.SerializedName as c_2

/**
 * The title is required. The description and photo key lists may be null.
 */
data class TitleDescription(
        @c_2("title") val title: String,
        @c_2("description") val descriptions: List<String>?,
        @c_2("photoKeys") val photoKeys: List<PhotoKey>?
)
