/*
 * Recursive Gson body: each subcategory id may nest a further child subcategory.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class SubCategoryIdRequest(
    @ApiField("id") val id: String,
    @ApiField("subCategory") var subCategory: SubCategoryIdRequest?,
) {
}
