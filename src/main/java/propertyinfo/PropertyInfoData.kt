package propertyinfo

/**
 * One line of a job details group: the text, the mark shown before it (a bullet) and its running
 * number in the list, which keeps equal texts in different groups apart.
 */
data class PropertyInfoData(
    val title: String,
    val mark: String,
    val atomicNumber: Int
)
