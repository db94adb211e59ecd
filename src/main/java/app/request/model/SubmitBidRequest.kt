/*
 * Gson body for a bid, with price and date sent as nullable strings.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class SubmitBidRequest(
    @ApiField("price") val price: String?,
    @ApiField("scheduled_date") val scheduledDate: String?,
    @ApiField("notes") val notes: String?
)
