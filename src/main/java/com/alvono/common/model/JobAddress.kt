/*
 * Maps one job address from API JSON through Gson field names and carries it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * JobAddressCreator reads them back in that same order, so the two must always change together.
 * Each nullable nested object is preceded by an int presence flag, and the service detail list
 * also carries its element count. The usable timeZone is derived on each access from the raw zone
 * ID string.
 */
package com.alvono.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import com.google.gson.annotations.SerializedName as ApiField
import java.util.TimeZone

@Keep
data class JobAddress(

    @ApiField("full_address")
    val fullAddress: String?,

    @ApiField("completeAddress")
    val completeAddress: String?,

    @ApiField("id")
    val id: String,

    @ApiField("location")
    val location: JobLocation,

    @ApiField("image")
    val image: String?,

    @ApiField("timeZone")
    private val timezone: String?,

    @ApiField("addOns")
    val contractsAddOnInfo: ContractsAddOnInfo?,

    @ApiField("serviceDetails")
    val serviceDetails: List<ContractDetail>?
) : Parcelable {

    /**
     * Builds a new TimeZone on every read. TimeZone.getTimeZone falls back to GMT for an ID it
     * cannot parse, so a null result here only means that no ID was stored.
     */
    val timeZone: TimeZone?
        get() {
            if (timezone != null) return TimeZone.getTimeZone(timezone)
            return null
        }


    fun hasAddOnDetails(): Boolean {
        // The comparison with true turns a null add-on object or a null inner value into false.
        return contractsAddOnInfo?.addOnInfo?.isNotEmpty() == true

    }

    fun hasServiceDetails() : Boolean {
        // Both a null list and an empty list count as having no service details.
        return serviceDetails != null && serviceDetails.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format that createFromParcel reads. Adding, removing or
     * reordering one write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullAddress)
        parcel.writeString(completeAddress)
        parcel.writeString(id)
        // Location is non-null and is written without a presence flag, so the reader always
        // expects a JobLocation block at this point.
        location.writeToParcel(parcel, flags)
        parcel.writeString(image)
        parcel.writeString(timezone)
        // A flag of 0 means null. A flag of 1 means a ContractsAddOnInfo block follows.
        if (contractsAddOnInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            contractsAddOnInfo.writeToParcel(parcel, flags)
        }

        if (serviceDetails == null)
            parcel.writeInt(0)
        else {
            // The flag is followed by the count and then each item. For example, two details are
            // written as 1, 2 and then both blocks. An empty list is written as 1, 0 and reads
            // back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(serviceDetails.size)
            for (serviceDetail in serviceDetails)
                serviceDetail.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobAddress> = JobAddressCreator()
    }

    private class JobAddressCreator : Parcelable.Creator<JobAddress> {
        override fun createFromParcel(parcel: Parcel): JobAddress {
            val fullAddress: String? = parcel.readString()
            val completeAddress: String? = parcel.readString()
            // The id was written from a non-null field, so the assertion holds for parcels written
            // by writeToParcel.
            val id: String = parcel.readString()!!
            val location: JobLocation = JobLocation.CREATOR.createFromParcel(parcel)
            val image = parcel.readString()
            val timezone = parcel.readString()
            // Any flag other than 0 is treated as present.
            val hasContractAddOn = parcel.readInt()
            val contractsAddOnInfo: ContractsAddOnInfo? =
                if (hasContractAddOn == 0) null else ContractsAddOnInfo.CREATOR.createFromParcel(parcel)

            val hasServiceDetails = parcel.readInt()
            val serviceDetails: MutableList<ContractDetail>? =
                if (hasServiceDetails == 0) null else
                    mutableListOf<ContractDetail>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(ContractDetail.CREATOR.createFromParcel(parcel))
                        }
                    }

            return JobAddress(
                fullAddress,
                completeAddress,
                id,
                location,
                image,
                timezone,
                contractsAddOnInfo,
                serviceDetails
            )
        }

        override fun newArray(p0: Int): Array<JobAddress?> {
            return arrayOfNulls(p0)
        }

    }

}
