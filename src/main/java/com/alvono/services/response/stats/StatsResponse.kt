/*
 * Holds one stats entry as Gson maps it from JSON and lets it travel inside a Parcel. findJobType
 * turns the stored job type string into a JobType entry.
 */
package com.alvono.services.response.stats

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valbenex.common.base.JobType

@Keep
data class StatsResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("chartType")
    val chartType: Int,
    @SerializedName("value")
    val value: String?,
    @SerializedName("jobType")
    val jobType: String?
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeInt(chartType)
        parcel.writeString(value)
        parcel.writeString(jobType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatsResponse> {
            override fun createFromParcel(parcel: Parcel): StatsResponse {
                // type and name are forced non-null with !!, so a parcel holding null for either
                // of them throws here, while value and jobType may stay null.
                return StatsResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StatsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Scans JobType.values() in declaration order and returns the first entry whose apiName equals
     * jobType, or null when no entry matches.
     */
    fun findJobType(): JobType? {
        for (jobType in JobType.values()) {
            if (jobType.apiName == this.jobType) {
                return jobType
            }
        }
        return null
    }
}
