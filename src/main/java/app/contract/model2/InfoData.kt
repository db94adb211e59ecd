package app.contract.model2

import com.google.gson.annotations.SerializedName as c_2

/**
 * When not given, the title is empty, values is null and it starts collapsed.
 */
data class InfoData(
        @c_2("title") val title: String = "",
        @c_2("values") val values: List<TitleDescription>? = null,
        @c_2("expandByDefault") val expandByDefault: Boolean = false
)
