package app.request.model

import json.ApiField

/**
 * Self-nesting builds a category path of any depth; the chain ends at a null subCategory.
 */
data class SubCategoryIdRequest(
    @ApiField("id") val id: String,
    @ApiField("subCategory") var subCategory: SubCategoryIdRequest?,
) {
}
