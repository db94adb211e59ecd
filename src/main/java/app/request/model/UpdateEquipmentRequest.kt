/*
 * Gson body mapping id to the workerEquipmentId key, plus quantity.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class UpdateEquipmentRequest(
    @ApiField("workerEquipmentId") val id: String,
    @ApiField("quantity") val quantity: Int )
