/*
 * Parcelable record of an equipment entry, holding names, id, quantity and an optional photo list.
 */
package com.alvono.data.flexibleitem.equipment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class EquipmentItemData(
    val name: String?,
    val subCategoryName: String?,
    val id: String,
    val quantity: Int,
    val photos: List<String>? = null
) : Parcelable {

    /**
     * Write order here must match the read order in createFromParcel: name, subCategoryName, id,
     * quantity, photos.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(subCategoryName)
        parcel.writeString(id)
        parcel.writeInt(quantity)
        parcel.writeStringList(photos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentItemData> {
        override fun createFromParcel(parcel: Parcel): EquipmentItemData {
            // id is read with !!, so a parcel holding a null there throws; a null photos list
            // reads back as null.
            return EquipmentItemData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<EquipmentItemData?> {
            return arrayOfNulls(size)
        }
    }
}
