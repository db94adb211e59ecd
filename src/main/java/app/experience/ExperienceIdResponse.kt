/*
 * Gson model holding only an experience record's id, which may be null.
 */
package app.experience

import com.google.gson.annotations.SerializedName

data class ExperienceIdResponse(
        @SerializedName("id")
        var id: String?
)
