/*
 * Holds an address and the time bounds for choosing an ETA, and passes them between Android
 * components as a Parcelable. The fields are written and read back in the same order, and the
 * nullable numbers and time zone travel as Serializable values.
 */
package com.alvono.ui.myjobs.dalsania.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar
import java.util.TimeZone

@Keep
data class SendETAUIModel(
    val addressToDisplay: String?,
    private val minTimeStamp: Number?,
    val maxTimeStamp: Number?,
    val alreadySetUpTime: Number?,
    val timeZone: TimeZone?
) : Parcelable {

    // Never earlier than the current time in the model's time zone.
    fun getMinTime () : Long{
        // A null minimum counts as 0, which is below the current time, so the current time is
        // returned. For example, a minimum of 1000 with the clock at 5000 gives 5000, while a
        // minimum in the future is returned unchanged.
        return if ((minTimeStamp?.toLong()?:0) < Calendar.getInstance(timeZone?:TimeZone.getDefault()).timeInMillis) {
            Calendar.getInstance(timeZone?:TimeZone.getDefault()).timeInMillis
        } else {
            minTimeStamp?.toLong()?:0
        }

    }

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * constructor parameters.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressToDisplay)
        parcel.writeSerializable(minTimeStamp)
        parcel.writeSerializable(maxTimeStamp)
        parcel.writeSerializable(alreadySetUpTime)
        parcel.writeSerializable(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which lets Android find it as this class's Parcelable
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<SendETAUIModel> {
        override fun createFromParcel(parcel: Parcel): SendETAUIModel {
            return SendETAUIModel(
                parcel.readString(),
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as TimeZone?
            )
        }

        override fun newArray(size: Int): Array<SendETAUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
