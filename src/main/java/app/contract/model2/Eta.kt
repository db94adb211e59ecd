/*
 * Holds a job's time window (max, min) and a current timestamp, read from JSON by Gson. It turns
 * max and min from seconds into milliseconds and formats current as a date string. timeZone is
 * marked transient, so Gson skips it by default and it has to be set in code. It is also left out
 * of equals, hashCode and toString, so two Etas that differ only in zone are equal.
 */
package app.contract.model2

import com.alvono.utils.extension.toFormattedDate
import java.util.Calendar
import java.util.TimeZone
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

class Eta {

    @SerializedName("max")
    var max: Number? = null

    @SerializedName("min")
    var min: Number? = null

    @SerializedName("isRequired")
    var isRequired: Boolean? = null

    @SerializedName("current")
    var current: Number? = null

    @Transient
    var timeZone: TimeZone? = null

    // max and min arrive in seconds
    val maxMillis: Long
        get() = (max?.toLong() ?: 0) * 1000

    // never earlier than the current time in the job's time zone
    val minMillis: Long
        get() {
            // A missing min counts as 0. That is far in the past, so the check below replaces it
            // with the current time.
            var miliMin = ((min?.toLong() ?: 0) * 1000)
            if (miliMin < Calendar.getInstance(timeZone ?: TimeZone.getDefault()).timeInMillis) {
                miliMin = Calendar.getInstance(timeZone ?: TimeZone.getDefault()).timeInMillis
            }

            return miliMin
        }

    fun formatCurrent(shouldForceOurTimeZone: Boolean = false): String {
        // current is used without scaling, unlike max and min. A null current returns "".
        val timestampInMilis = current?.toLong() ?: return ""
        // Passing true uses the device's default zone. Otherwise it uses the attached timeZone,
        // which may be null.
        val formatedStr = if (shouldForceOurTimeZone) timestampInMilis.toFormattedDate(TimeZone.getDefault()) else timestampInMilis.toFormattedDate(this.timeZone)

        return formatedStr ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Eta

        // Numbers are compared with equals, so an Int 5 and a Long 5 count as different.
        if (max != other.max) return false
        if (min != other.min) return false
        if (isRequired != other.isRequired) return false
        if (current != other.current) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal Etas give equal hashes.
     */
    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (current?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ETA(max=$max, min=$min, isRequired=$isRequired, current=$current)"
    }
}
