package statsresponse

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Data class is used to hold one decoded point of a stat's chart; a value of -1 is not plotted.
 */
data class StatsItem(
    @ApiField("id") val id: String,
    @ApiField("value") val value: Int
)
