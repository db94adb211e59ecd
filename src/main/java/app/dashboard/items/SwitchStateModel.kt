/*
 * Checked state plus the labels a SwitchItem shows for each state.
 */
package app.dashboard.items

data class SwitchStateModel(
    var isChecked: Boolean, val textOff: String, val textOn: String
)
