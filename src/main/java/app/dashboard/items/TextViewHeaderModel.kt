/*
 * Header text for a TextViewHeaderItem; null shows an empty header.
 */
package app.dashboard.items

data class TextViewHeaderModel(val text: String?)
