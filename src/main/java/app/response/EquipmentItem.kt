/*
 * Holds one equipment entry read from JSON by key; when a key is missing, quantity stays 0 and
 * every other field stays null.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class EquipmentItem() {
    @ApiField("quantity")
    var quantity: Int = 0

    @ApiField("workerEquipmentId")
    var workerEquipmentId: String? = null

    @ApiField("category")
    var category: String? = null

    @ApiField("type")
    var type: String? = null

    @ApiField("size")
    var size: String? = null

    @ApiField("photos")
    var photos: List<String>? = null
}
