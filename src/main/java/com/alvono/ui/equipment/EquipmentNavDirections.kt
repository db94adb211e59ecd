package com.alvono.ui.equipment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.equipment.EquipmentItemData
import java.io.Serializable

/**
 * Directions for the navigation actions of the equipment list.
 */
class EquipmentNavDirections private constructor() {

  /**
   * Factory for creating the directions of the equipment list.
   */
  companion object ActionFactory {
    /**
     * Navigate to adding or editing an equipment.
     * @param equipmentItemData The equipment data to edit, or null to add a new one
     */
    fun createAddOrEdit(equipmentItemData: EquipmentItemData? = null): NavDirections =
      AddOrEditAction(equipmentItemData = equipmentItemData)
  }

  /**
   * Directions to navigate to adding or editing an equipment.
   */
  private class AddOrEditAction(
        private val equipmentItemData: EquipmentItemData? = null
  ) : NavDirections {
    /**
     * Get the action id associated with this direction.
     */
    override fun getActionId(): Int = R.id.action_to_add_or_edit_equipment

    /**
     * Get the arguments associated with this direction.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        // Parcelable is checked first, so a type that is both is stored as a Parcelable. If it is
        // neither, the bundle stays empty. Null data is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(EquipmentItemData::class.java)) {
          putParcelable("equipmentItemData", this@AddOrEditAction.equipmentItemData as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EquipmentItemData::class.java)) {
          putSerializable("equipmentItemData", this@AddOrEditAction.equipmentItemData as
              Serializable?)
        }
      }

    /**
     * Equality depends only on the carried data, so two actions for the same item are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AddOrEditAction) return false
      if (equipmentItemData != other.equipmentItemData) return false

      return true
    }

    override fun hashCode(): Int {
      // Null data hashes to 0, which matches equals.
      return equipmentItemData?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ActionToAddOrEditEquipment(equipmentItemData=$equipmentItemData)"
    }
  }
}
