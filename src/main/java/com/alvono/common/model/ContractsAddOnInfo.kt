/*
 * Parcelable wrapper holding a list of service names and a list of AddOnInfo entries, with each
 * entry's own parcel format nested inside. Writing and reading must follow the same order:
 * services, presence flag, count, then the entries.
 */
package com.alvono.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class ContractsAddOnInfo (
    @ApiField("services") val services: List<String>?,
    @ApiField("data") val addOnInfo: List<AddOnInfo>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Android's writeStringList writes -1 for a null list, which createStringArrayList
            // reads back as null, so services needs no separate flag.
            writeStringList(services)
            addOnInfo?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { addOnInfo ->
                    addOnInfo.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ContractsAddOnInfo> {
            override fun createFromParcel(parcel: Parcel): ContractsAddOnInfo {
                return ContractsAddOnInfo (
                    services = parcel.createStringArrayList(),
                    addOnInfo = if (parcel.readInt() == 0) {
                        null
                    } else  {
                        mutableListOf<AddOnInfo>().apply {
                          val size = parcel.readInt()
                            for (i in 0 until size) {
                                // Each entry reads its name, flag and details straight from the
                                // shared parcel position, so this loop depends on AddOnInfo
                                // consuming exactly what it wrote.
                                add(AddOnInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ContractsAddOnInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
