/*
 * A Gson model of a job's notes: an optional title, description text and image strings, all
 * nullable.
 */
package app.contract.model2

import com.google.gson.annotations.SerializedName

data class Notes(
        @SerializedName("title") var title: String? = null,
        @SerializedName("description") var descriptions: String? = null,
        @SerializedName("images") var images: List<String>? = null
)
