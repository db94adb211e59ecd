/*
 * Holds one review, with its id, rating and feedback text, read from JSON and compared by all
 * three fields.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class ReviewResponse() {
    @ApiField("id")
    var id: String? = null

    @ApiField("rating")
    var rating: Float? = null

    @ApiField("feedback")
    var feedback: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewResponse) return false

        if (id != other.id) return false
        if (rating != other.rating) return false
        if (feedback != other.feedback) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash combines id, rating and feedback in that order with multiplier 31; null fields
        // count as 0, so all three null yields 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewResponse(id=$id, rating=$rating, feedback=$feedback)"
    }
}
