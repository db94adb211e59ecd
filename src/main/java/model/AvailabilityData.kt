package model

/**
 * The provider's crew size and weekly man hours, as the availability page reads and saves them.
 */
data class AvailabilityData(
    val crewCount: String?,
    val manHours: String?
)
