package app.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * The id the server gave a newly added equipment; its photos are uploaded under it.
 */
class AddEquipmentResponse(
    @ApiField("id") val id: String?
)
