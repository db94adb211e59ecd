package app.contract.model2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is mutable and nullable and defaults to null.
 */
data class Notes(
        @c_2("title") var title: String? = null,
        @c_2("description") var descriptions: String? = null,
        @c_2("images") var images: List<String>? = null
)
