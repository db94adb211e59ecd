package app.experience

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any absent section.
 */
data class ExperienceResponse(
        @SerializedName("residentialExperience")
        val residentialExperience: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("images")
        val images: MutableList<String>?,
        @SerializedName("commercialExperience")
        val commercialExperience: String?,
        @SerializedName("propertyTypes")
        val propertyTypes: MutableList<ExperiencePropertyType>?
)
