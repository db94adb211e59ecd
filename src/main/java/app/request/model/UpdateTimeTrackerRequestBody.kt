/*
 * Gson body with an integer state and a list of coordinate numbers.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class UpdateTimeTrackerRequestBody(
    @ApiField("state") val state: Int,
    @ApiField("coordinates") val coordinates: List<Double>)
