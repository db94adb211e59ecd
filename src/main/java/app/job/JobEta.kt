/*
 * Gson-filled ETA for a job, holding min and max times, a timestamp, a sent flag and an optional
 * time zone ID. formatTime turns the timestamp into text, either through formatDate or through
 * formatDateWithZone with the zone from getTimeZone. It returns an empty string when no timestamp
 * is set. Equality and hashing cover all five fields.
 */
package app.job

import com.alvono.utils.extension.formatDate
import com.alvono.utils.extension.formatDateWithZone
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

class JobEta {

	@SerializedName("max_time")
	private var maxTime: Number? = null

	@SerializedName("min_time")
	private var minTime: Number? = null

	@SerializedName("timestamp")
	private var timestamp: Number? = null

	@SerializedName("is_sent")
	private var isSent: Boolean? = null

	@SerializedName("timezone")
	private var timezone: String? = null

	/**
	 * The timestamp is truncated to a Long before formatting, and isDefault true ignores the
	 * stored zone.
	 */
	fun formatTime(isDefault: Boolean = false) = timestamp?.toLong()?.let { if (isDefault) it.formatDate() else it.formatDateWithZone(getTimeZone()) } ?: ""

	fun getMaxTime() = maxTime

	fun getMinTime() = minTime

	fun getTimestamp() = timestamp

	/**
	 * A null timezone falls back to the device default, while an ID java.util.TimeZone does not
	 * recognise yields GMT.
	 */
	fun getTimeZone(): TimeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()

	fun setTimestamp(timestamp: Number?) {
		this.timestamp = timestamp
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is JobEta) return false

		if (maxTime != other.maxTime) return false
		if (minTime != other.minTime) return false
		if (timestamp != other.timestamp) return false
		if (isSent != other.isSent) return false
		if (timezone != other.timezone) return false

		return true
	}

	override fun hashCode(): Int {
		var result = maxTime?.hashCode() ?: 0
		result = 31 * result + (minTime?.hashCode() ?: 0)
		result = 31 * result + (timestamp?.hashCode() ?: 0)
		result = 31 * result + (isSent?.hashCode() ?: 0)
		result = 31 * result + (timezone?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "JobETA(" +
				"maxETA=$maxTime, " +
				"minETA=$minTime, " +
				"timeStamp=$timestamp, " +
				"isSent=$isSent, " +
				"timezone=$timezone" +
				")"
	}

}
