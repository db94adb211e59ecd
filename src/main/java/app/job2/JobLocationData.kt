package app.job2

/**
 * A completed job's address as shown.
 */
data class JobLocationData(val location: String?)
