package statsresponse

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Data class is used to hold the decoded stat details response.
 */
data class StatDetailsResponse(
    @ApiField("bannerInfo") val bannerInfo: BannerInfoResponse?,
    @ApiField("data") val data: List<StatsDetailsDataResponse>?
)
