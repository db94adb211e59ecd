/*
 * Gson model of a completed job review: a rating plus optional comments.
 */
package app.belrira

import com.google.gson.annotations.SerializedName

data class CompletedJobReview(
        @SerializedName("rating")
        var rating: Number,
        @SerializedName("comments")
        var comments: String?
)
