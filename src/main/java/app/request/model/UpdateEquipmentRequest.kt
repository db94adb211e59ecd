package app.request.model

import json.ApiField

/**
 * Property id is sent under the "workerEquipmentId" key, not "id".
 */
data class UpdateEquipmentRequest(
    @ApiField("workerEquipmentId") val id: String,
    @ApiField("quantity") val quantity: Int )
