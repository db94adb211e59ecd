package app.experience

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle any absent section.
 */
data class ExperienceResponse(
        @c_2("residentialExperience")
        val residentialExperience: String?,
        @c_2("id")
        val id: String?,
        @c_2("images")
        val images: MutableList<String>?,
        @c_2("commercialExperience")
        val commercialExperience: String?,
        @c_2("propertyTypes")
        val propertyTypes: MutableList<ExperiencePropertyType>?
)
