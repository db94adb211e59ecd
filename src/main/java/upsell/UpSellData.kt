/*
 * Holds an upsell's job type, description, optional price and image URIs queued for upload; Gson
 * leaves out the transient fields.
 */
package upsell

import com.valbenex.common.base.JobType
import com.google.gson.annotations.SerializedName as ApiField

data class UpSellData constructor(
    @ApiField("jobType")
    val jobType: String,
    @ApiField("description")
    var description: String,
    @ApiField("price")
    var price: Double? = null,
    var listOfImagesToUpload: ArrayList<String>? = null,
) {
    /**
     * A jobType string that matches no JobType apiName maps to UNDEFINED.
     */
    @Transient
    val type: JobType = JobType.values().firstOrNull { it.apiName == jobType } ?: JobType.UNDEFINED

    @Transient
    private val maxImages = 2

    @Transient
    var uploading = false

    fun addImage(uri: String?) {
        if (uri == null) return
        if (listOfImagesToUpload == null) {
            listOfImagesToUpload = ArrayList()
        }
        listOfImagesToUpload?.add(uri)
    }

    fun canAddImage(): Boolean {
        // A null list counts as zero, so this check passes for at most two images; addImage does
        // not call it.
        return (listOfImagesToUpload?.size ?: 0) < maxImages
    }

}
