package app.experience

import com.google.gson.annotations.SerializedName as c_2

/**
 * photos maps to the images key. Every field is nullable, so callers must handle any absent
 * section.
 */
data class ExperienceResponse(
        @c_2("residentialExperience")
        val residentialExp: String?,
        @c_2("id")
        val id: String?,
        @c_2("images")
        val photos: MutableList<String>?,
        @c_2("commercialExperience")
        val commercialExp: String?,
        @c_2("propertyTypes")
        val propertyTypes: MutableList<ExperiencePropertyType>?
)
