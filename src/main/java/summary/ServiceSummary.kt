package summary

/**
 * One offered service as the partner profile summary shows it; details are already joined into
 * lines.
 */
data class ServiceSummary(
    val name: String?,
    val details: String?,
    val primary: Boolean,
    val type: String?,
    val tags: List<String>?
)
