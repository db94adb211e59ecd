/*
 * Data behind a ButtonItem row; buttonText may be null.
 */
package app.dashboard.items

data class ButtonModel(val id: Int, val buttonText: String?)
