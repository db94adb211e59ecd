package statsresponse

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Data class is used to hold decoded banner information.
 */
data class BannerInfoResponse (
    @ApiField("icon") val icon: String,
    @ApiField("title") val title: String?,
    @ApiField("message") val message: String?,
    @ApiField("actionText") val actionText: String?,
    @ApiField("actionType") val actionType: Int?
)
