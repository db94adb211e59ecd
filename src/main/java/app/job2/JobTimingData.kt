package app.job2

/**
 * The three timing lines of a completed job, each HTML text.
 */
data class JobTimingData(val startTime: String, val endTime: String, val totalTime: String)
