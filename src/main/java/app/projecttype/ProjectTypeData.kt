package app.projecttype

/**
 * One project type of a custom quote: its name, the mark shown before it, and its place in the
 * job's list.
 */
data class ProjectTypeData(val name: String, val mark: String, val index: Int)
