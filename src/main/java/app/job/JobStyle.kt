/*
 * Gson-filled styling for a job, holding a color and a color code as nullable strings. Equality
 * and hashing use both fields, with a null field hashing as 0.
 */
package app.job

import com.google.gson.annotations.SerializedName

class JobStyle {

	@SerializedName("color_code")
	private var colorCode: String? = null

	@SerializedName("color")
	private var color: String? = null

	fun getColor() = color

	fun getColorCode() = colorCode

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is JobStyle) return false

		if (colorCode != other.colorCode) return false
		if (color != other.color) return false

		return true
	}

	override fun hashCode(): Int {
		var result = colorCode?.hashCode() ?: 0
		result = 31 * result + (color?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "JobStyle(colorCode=$colorCode, color=$color)"
	}

}
