/*
 * Holds the photo URL list, limits and label that EquipmentPhotosItem reads and edits in place.
 */
package com.alvono.data.flexibleitem.equipment

class EquipmentPhotoData(
    val position: Int,
    val listOfPhotos: MutableList<String>,
    val minCount: Int = 0,
    val maxPhotos: Int = 10
){
    var addPhotoLabel: String = "Add Photo"
    val newPhotos: MutableList<String> = mutableListOf()
}
