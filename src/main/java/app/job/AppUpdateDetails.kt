/*
 * Gson-filled model of an app update notice, with version code, title and description all nullable
 * and read through getters. Value equality and hashing cover all three fields, so two parsed
 * notices with the same content compare equal.
 */
package app.job

import com.google.gson.annotations.SerializedName

class AppUpdateDetails {

	@SerializedName("version_code")
	private var versionCode: Int? = null

	@SerializedName("description")
	private var description: String? = null

	@SerializedName("title")
	private var title: String? = null

	fun getDescription() = description

	fun getTitle() = title

	fun getVersionCode() = versionCode

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AppUpdateDetails) return false

		if (versionCode != other.versionCode) return false
		if (description != other.description) return false
		if (title != other.title) return false

		return true
	}

	override fun hashCode(): Int {
		// A null field hashes as 0, and each later field is folded in as 31 * result + hash.
		var result = versionCode?.hashCode() ?: 0
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "AppUpdateDetails(versionCode=$versionCode, description=$description, title=$title)"
	}

}
