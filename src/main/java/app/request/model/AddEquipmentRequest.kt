/*
 * Gson body of an equipment id and quantity; subCategory, declared in the class body, stays out of
 * equals and copy.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class AddEquipmentRequest(
    @ApiField("id") val id: String,
    @ApiField("quantity") val quantity: Int ) {
        @ApiField("subCategory") var subCategory: SubCategoryIdRequest? = null
}
