/*
 * Parcelable model for one add-on: a name plus an optional list of ContractDetail items, also
 * mapped from JSON by Gson field names. writeToParcel and CREATOR must keep exactly the same field
 * order, or reading will misalign.
 */
package com.alvono.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import com.google.gson.annotations.SerializedName as ApiField

@Keep
data class AddOnInfo(
    @ApiField("name") val name: String?,
    @ApiField("details") val details: List<ContractDetail>?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            // Writes 1 and then the size before the items, or only 0 for null, so a null list and
            // an empty list stay distinct. A null list gives name, 0; two details give name, 1, 2,
            // detail, detail.
            details?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { detail ->
                    detail.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AddOnInfo> {
            override fun createFromParcel(parcel: Parcel): AddOnInfo {
                return AddOnInfo (
                    name = parcel.readString(),
                    details = if (parcel.readInt() == 0) {
                        null
                    } else  {
                        mutableListOf<ContractDetail>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                add(ContractDetail.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AddOnInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
