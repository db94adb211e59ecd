/*
 * Holds one job as read from JSON through the Gson @ApiField names, with the private fields
 * exposed only through getters. equals and hashCode cover the same five fields in the same order,
 * so the two stay consistent; a null field matches only another null and adds 0 to the hash.
 */
package app.dashboard

import com.valbenex.common.base.JobType
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName as ApiField

class DashboardJob {

    /**
     * This field is lateinit, so if the payload lacks "address", then getAddress, equals, hashCode
     * and toString throw UninitializedPropertyAccessException.
     */
    @ApiField("address")
    private lateinit var address: JobAddress

    @ApiField("id")
    private var id: String? = null

    @ApiField("scheduledDate")
    private var scheduledDate: String? = null

    @ApiField("price")
    private var price: Double? = null

    @ApiField("jobType")
    private var jobType: String? = null

    fun getAddress(): JobAddress {
        return address
    }

    fun getId(): String? {
        return id
    }

    fun getJobType(): JobType {
        // Scans every JobType for one whose apiName equals the raw string. A null or unmatched
        // value, such as "x", yields JobType.UNDEFINED, while getJobTypeName still returns the raw
        // text.
        return JobType.values().find { it.apiName == jobType } ?: JobType.UNDEFINED
    }

    fun getPrice(): Double? {
        return price
    }

    fun getScheduledDate(): String? {
        return scheduledDate
    }

    fun getJobTypeName(): String? {
        return jobType
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardJob) return false

        if (address != other.address) return false
        if (id != other.id) return false
        if (scheduledDate != other.scheduledDate) return false
        if (price != other.price) return false
        if (jobType != other.jobType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (scheduledDate?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DashBoardJobResponse(address=$address, id=$id, scheduledDate=$scheduledDate, price=$price, type=$jobType)"
    }

}
