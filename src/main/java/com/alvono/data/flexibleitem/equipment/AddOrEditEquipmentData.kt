/*
 * Holds a level's title, category choices and the current pick.
 */
package com.alvono.data.flexibleitem.equipment

data class AddOrEditEquipmentData(
    val title: String,
    val listOfItemsItems: List<EquipmentCategory>?
) {
    var selectedCategory: EquipmentCategory? = null
}
