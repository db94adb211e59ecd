/*
 * Holds one work log entry read from JSON and moves it through a Parcel, where writeToParcel and
 * createFromParcel must handle the fields in the same order. Strings and the image list use the
 * Parcel's own helpers. Addresses are written as a presence flag, then a count, then each
 * JobAddress written by its own writeToParcel.
 */
package com.alvono.data.db.dbmodel.contracts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class ContractWorkLogDetail(
    @ApiField("id") val id: String?,
    @ApiField("date") val date: String?,
    @ApiField("time") val time: String?,
    @ApiField("services") val services: String?,
    @ApiField("images") val images: List<String>?,
    @ApiField("addresses") val addresses: List<JobAddress>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(date)
            writeString(time)
            writeString(services)
            writeStringList(images)

            // A 0 marks a null list. Otherwise the code writes 1 and then the count, so two
            // addresses give 1, 2 and then two address records.
            if (addresses == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(addresses.size)
                addresses.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractWorkLogDetail> {

        override fun createFromParcel(source: Parcel): ContractWorkLogDetail {
            return ContractWorkLogDetail(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.run {
                    // Mirrors the flag written above: 0 yields null, and any other value means a
                    // count follows.
                    if (readInt() == 0) null
                    else {
                        val size = readInt()
                        // Reads size addresses in order from the same parcel. A count of 0 yields
                        // an empty list rather than null.
                        MutableList(size) {
                            JobAddress.CREATOR.createFromParcel(source)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ContractWorkLogDetail?> {
            return arrayOfNulls(size)
        }
    }
}
