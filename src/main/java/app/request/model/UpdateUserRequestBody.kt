/*
 * Gson body sending fcmToken as token and locationArray as coordinates, both defaulting to null.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class UpdateUserRequestBody(
        @ApiField("token") val fcmToken: String? = null,
        @ApiField("coordinates") val locationArray: ArrayList<Double>? = null)
