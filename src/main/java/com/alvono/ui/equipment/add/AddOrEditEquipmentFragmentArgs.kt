/*
 * Holds the optional equipment record for the add/edit screen and rebuilds it from a navigation
 * Bundle. A missing key gives null, which the fragment treats as add mode.
 */
package com.alvono.ui.equipment.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.data.flexibleitem.equipment.EquipmentItemData
import java.io.Serializable

data class AddOrEditEquipmentFragmentArgs(

    val equipmentItemData: EquipmentItemData? = null
) : NavArgs {

    companion object ArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddOrEditEquipmentFragmentArgs {
            // The class loader is set so that a Parcelable value can be unmarshalled from the
            // bundle.
            bundle.classLoader = AddOrEditEquipmentFragmentArgs::class.java.classLoader
            val sEquipmentItemData: EquipmentItemData? = if (bundle.containsKey("equipmentItemData")) {
                // The else branch throws only when EquipmentItemData implements neither Parcelable
                // nor Serializable. An explicit null stored under the key is still returned as
                // null.
                if (Parcelable::class.java.isAssignableFrom(EquipmentItemData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EquipmentItemData::class.java)) {
                    bundle.get("equipmentItemData") as EquipmentItemData?
                } else {
                    throw UnsupportedOperationException(EquipmentItemData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else null
            return AddOrEditEquipmentFragmentArgs(sEquipmentItemData)
        }
    }
}
