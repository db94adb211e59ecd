/*
 * Category tree node filled from JSON by Gson, with private setters. It has no equals override, so
 * instances compare by identity.
 */
package com.alvono.data.flexibleitem.equipment

import com.google.gson.annotations.SerializedName

class EquipmentCategory {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("subCategoryName")
    var subCategoryName: String? = null
        private set

    @SerializedName("subCategoryTypes")
    var subCategoryTypes: List<EquipmentCategory>? = null
        private set
}
