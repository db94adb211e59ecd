package com.alvono.data.flexibleitem.equipment

/**
 * There is no equals override, so categories compare by reference.
 */
class EquipmentCategory {

    @k2.c_2("name")
    var name: String? = null
        private set

    @k2.c_2("id")
    var id: String? = null
        private set

    @k2.c_2("subCategoryName")
    var subCategoryName: String? = null
        private set

    @k2.c_2("subCategoryTypes")
    var subCategoryTypes: List<EquipmentCategory>? = null
        private set
}
