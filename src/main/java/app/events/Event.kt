package app.events

/**
 * Common Event class
 *
 * All events must have a name and optional parameters. If there are parameters they are provided as a list
 * of kotlin Pairs.
 */
open class Event(
        val name: String,
        val params: List<Pair<String, Any>>? = null
)
