/*
 * Holds the color a DividerItem paints; data-class equality makes equal colors equal items.
 */
package com.alvono.ui.contracts.addonsheet

data class DividerItemData(val color : Int)
