/*
 * Holds a latitude and longitude as generic Number values parsed by Gson. It passes them through a
 * Parcel using Java serialization, and the creator reads the two values in the order writeToParcel
 * wrote them.
 */
package com.alvono.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
class JobLocation(

    @ApiField("latitude")
    val latitude: Number,

    @ApiField("longitude")
    val longitude: Number
) : Parcelable {

    /**
     * The output follows each Number's own toString. For example, latitude 12.5 and longitude 77
     * give "12.5,77".
     */
    fun getCommaSeperatedString(): String {
        return "$latitude,$longitude"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable records each value's concrete class, so the same Number subtype is
        // restored on read.
        parcel.writeSerializable(latitude)
        parcel.writeSerializable(longitude)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobLocation> = JobLocationCreator()
    }

    private class JobLocationCreator : Parcelable.Creator<JobLocation> {
        override fun createFromParcel(parcel: Parcel): JobLocation {

            // Arguments are evaluated left to right, so latitude is read first, matching the write
            // order. The cast throws if a slot holds null or a non-Number.
            return JobLocation(parcel.readSerializable() as Number, parcel.readSerializable() as Number)
        }

        override fun newArray(p0: Int): Array<JobLocation?> {
            return arrayOfNulls(p0)
        }

    }

}
