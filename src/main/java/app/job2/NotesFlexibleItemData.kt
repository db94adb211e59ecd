/*
 * Bundles an optional title, notes text and string list.
 */
package app.job2

data class NotesFlexibleItemData(val title: String?, val notes: String?, val list: List<String>?)
