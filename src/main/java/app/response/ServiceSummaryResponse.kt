package app.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * One offered service as the profile summary lists it; details are its lines of text.
 */
data class ServiceSummaryResponse(
    @ApiField("name") val name: String?,
    @ApiField("details") val details: List<String>?,
    @ApiField("primary") val primary: Boolean,
    @ApiField("type") val type: String?,
    @ApiField("tags") val tags: List<String>?
)
