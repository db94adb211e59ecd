package app.experience

import com.google.gson.annotations.SerializedName

/**
 * A nullable isSelected lets a missing value differ from false.
 */
data class ExperiencePropertyType(
        @SerializedName("name")
        var name: String?,
        @SerializedName("isSelected")
        var isSelected: Boolean?,
        @SerializedName("selectedOptions")
        var selectedOptions: MutableList<String>?,
        @SerializedName("options")
        var options: MutableList<String>?
)
