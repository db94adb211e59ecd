package app.experience

import com.google.gson.annotations.SerializedName as c_2

/**
 * The id is nullable, so callers must handle a response that has no id.
 */
data class ExperienceIdResponse(
        @c_2("id")
        var id: String?
)
