/*
 * A Gson model for one titled section of job info, holding TitleDescription entries and whether it
 * starts expanded.
 */
package app.contract.model2

import com.google.gson.annotations.SerializedName

data class InfoData(
        @SerializedName("title") val title: String = "",
        @SerializedName("values") val values: List<TitleDescription>? = null,
        @SerializedName("expandByDefault") val expandByDefault: Boolean = false
)
