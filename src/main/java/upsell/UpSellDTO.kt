/*
 * Gson-mapped upsell record; the description reads the JSON key json, and photos may be null.
 */
package upsell

import app.contract.model2.PhotoKey
import com.google.gson.annotations.SerializedName as ApiField

data class UpSellDto(
    @ApiField("id")
    val id: String,
    @ApiField("json")
    val description: String,
    @ApiField("photo")
    val photos: List<PhotoKey>?
)
