/*
 * Holds a title and description read from JSON fields. It passes them between Android components
 * by writing both as strings to a Parcel and reading them back in the same order.
 */
package com.alvono.data.db.dbmodel.contracts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class ContractDetail(
    @ApiField("title") val title: String?,
    @ApiField("description") val descriptions: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(descriptions)
    }

    companion object CREATOR : Parcelable.Creator<ContractDetail> {

        override fun createFromParcel(source: Parcel): ContractDetail {
            // Reads the fields in the order they were written. The description is asserted
            // non-null, so a parcel holding null in that slot throws a NullPointerException.
            return ContractDetail(
                source.readString(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContractDetail?> {
            return arrayOfNulls(size)
        }
    }
}
