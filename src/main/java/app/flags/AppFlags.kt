/*
 * Process-wide flag that enable() sets true; nothing here resets it.
 */
package app.flags

object AppFlags {

	private var enabled = false
	private val className = AppFlags::class.java.canonicalName

	@JvmStatic
	fun enable() { enabled = true }

}
