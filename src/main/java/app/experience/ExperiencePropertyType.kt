package app.experience

import com.google.gson.annotations.SerializedName as c_2

/**
 * selectedOption holds a list despite its singular name. A nullable isSelected lets a missing
 * value differ from false.
 */
data class ExperiencePropertyType(
        @c_2("name")
        var name: String?,
        @c_2("isSelected")
        var isSelected: Boolean?,
        @c_2("selectedOptions")
        var selectedOption: MutableList<String>?,
        @c_2("options")
        var options: MutableList<String>?
)
