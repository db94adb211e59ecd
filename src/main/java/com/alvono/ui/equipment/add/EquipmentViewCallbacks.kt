/*
 * Lets the view model scroll the form list and toggle the save button.
 */
package com.alvono.ui.equipment.add

interface EquipmentViewCallbacks {

    fun scrollToPosition(position: Int)

    fun setSaveButtonVisible(visible: Boolean)
}
