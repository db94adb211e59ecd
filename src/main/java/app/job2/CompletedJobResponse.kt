/*
 * Holds one completed job parsed from JSON, with each property bound to its API key through the
 * aliased SerializedName annotation. Id, short id, address, status and order summary are declared
 * non-null, while times, images, review and notes may be absent. The job type arrives as a raw
 * string and is resolved to a JobType only when getJobTypeEnum is called.
 */
package app.job2

import com.google.gson.annotations.SerializedName as ApiField
import app.belrira.CompletedJobOrderSummary
import app.belrira.CompletedJobReview
import com.valbenex.common.base.JobType

data class CompletedJobResponse(

        @ApiField("id")
        var jobId: String,

        @ApiField("short_id")
        var shorJobId: String,

        @ApiField("address")
        var address: String,

        @ApiField("job_status")
        var status: String,

        @ApiField("order_placed")
        var orderPlaced: Number? = null,

        @ApiField("scheduled_time")
        var scheduledTime: Number? = null,

        @ApiField("completed_time")
        var completedTime: Number? = null,

        @ApiField("order_summary")
        var orderSummary: ArrayList<CompletedJobOrderSummary>,

        @ApiField("receipt_url")
        var urlForPDF: String? = null,

        @ApiField("job_type")
        var jobType: String? = null,

        @ApiField("property_images")
        var propertyImages: ArrayList<PropertyImage>? = null,

        @ApiField("customer_review")
        var review: CompletedJobReview? = null,

        @ApiField("customer_notes")
        var notes: String? = null,

        @ApiField("customer_images")
        var listOfCustomerImages: ArrayList<String>? = null
) {
    // Falls back to UNDEFINED when no type matches the API name
    fun getJobTypeEnum(): JobType {
        // Scans the constants in declaration order and returns the first whose apiName equals
        // jobType, so a null jobType can only match a constant whose apiName is null.
        for (type in JobType.values()) {
            if (type.apiName == jobType) {
                return type
            }
        }
        return JobType.UNDEFINED
    }
}
