package app.belrira

import com.google.gson.annotations.SerializedName as c_2

/**
 * Rating can never be null. Comments are optional, so a review may be a rating only.
 */
data class BelriRa(
        @c_2("rating")
        var rating: Number,
        @c_2("comments")
        var comments: String?
)
