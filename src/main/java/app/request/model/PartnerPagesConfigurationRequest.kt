/*
 * Gson body of two nullable flags; the photo flag defaults to null.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class PartnerPagesConfigurationRequest(
    @ApiField("enabled") val enabled: Boolean?,
    @ApiField("show_my_photo") val isPhotoEnabled: Boolean? = null
)
