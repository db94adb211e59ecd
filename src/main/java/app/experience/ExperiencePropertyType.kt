package app.experience

import com.google.gson.annotations.SerializedName as c_2

/**
 * A nullable isSelected lets a missing value differ from false.
 */
data class ExperiencePropertyType(
        @c_2("name")
        var name: String?,
        @c_2("isSelected")
        var isSelected: Boolean?,
        @c_2("selectedOptions")
        var selectedOptions: MutableList<String>?,
        @c_2("options")
        var options: MutableList<String>?
)
