package com.alvono.data.flexibleitem.jobdetails

/**
 * Data class, so equality covers title, description and atomicNumber. description may be null.
 */
data class PropertyInfoItem(
    val title: String,
    val description: List<String>?,
    val atomicNumber: Int
)
