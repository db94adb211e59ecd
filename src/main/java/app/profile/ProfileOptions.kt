/*
 * Holds one profile row: its id, header, optional icons and an editable value.
 */
package app.profile

data class ProfileOptions(
    val itemId: Int,
    val header: String?,
    val startIcon: Int?,
    var value: String?,
    val endIcon: Int? = null
)
