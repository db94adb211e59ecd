/*
 * Holds one job record whose properties are bound to JSON keys by Gson's SerializedName
 * annotations, and derives two display values from it: the map pin drawable, chosen from jobType,
 * and a non-null bidding flag taken from the custom_quote key. Other code reads the public
 * properties directly, since the class keeps no state beyond its constructor values. The two
 * methods depend only on jobType and openForBidding, so changing either key or either method
 * changes how every job shows on the map or in bidding.
 */
package app.job

import androidx.annotation.DrawableRes
import app.model.trimming.TrimmingDetails
import com.google.gson.annotations.SerializedName
import com.valbenex.provider.R

/**
 * The JSON key, not the Kotlin name, decides which value a property gets, so a property can be
 * renamed freely, but editing a SerializedName string changes what is read. Several names differ
 * from their keys: distanceAeway reads "distance_away", accumulation reads "leaf_accumulation",
 * openForBidding reads "custom_quote", shouldShowStar reads "is_star_job", and completedDate reads
 * "completed_epoch_time" as a Long rather than a date string. isLocalComplete has no annotation,
 * so Gson matches it by its own name. Because this is a data class, equals, hashCode and copy
 * cover every constructor property, including the lists and trimmingDetails. Each list takes part
 * in equality by its contents. Two jobs with the same id are therefore unequal if any field
 * differs, for example isLocalComplete.
 */
data class LegacyJob(
        @SerializedName("id")
        val id: String?,
        @SerializedName("short_id")
        val shortId: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("service_name")
        val serviceName: String?,
        @SerializedName("color_code")
        val colorCode: String?,
        @SerializedName("custom_text")
        val customText: String?,
        @SerializedName("recurring_string")
        val recurringString: String?,
        @SerializedName("address_photo_url")
        val addressPhotoUrl: String?,
        @SerializedName("city_state_zip")
        val cityStateZip: String?,
        @SerializedName("distance_away")
        val distanceAeway: String?,
        @SerializedName("lat")
        val lat: Double?,
        @SerializedName("lng")
        val lng: Double?,
        @SerializedName("recurring")
        val recurring: Boolean?,
        @SerializedName("recurring_interval")
        val recurringInterval: Int?,
        @SerializedName("address_id")
        val addressId: String?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("job_type")
        val jobType: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("driveway_length")
        val driveLength: String?,
        @SerializedName("driveway_type")
        val drivewayType: String?,
        @SerializedName("driveway_shape")
        val drivewayShape: String?,
        @SerializedName("driveway_width")
        val drivewayWidth: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("duration_mow")
        val durationMow: String?,
        @SerializedName("warning")
        val warning: String?,
        @SerializedName("fence_gate_size")
        val fenceGateSize: String?,
        @SerializedName("leaf_accumulation")
        val accumulation: String?,
        @SerializedName("grass_length")
        val grassLength: String?,
        @SerializedName("mowz_notes")
        val mowzNotes: String?,
        @SerializedName("photo_url")
        val photo_url: String?,
        @SerializedName("completed_photos")
        val photos: ArrayList<String>?,
        @SerializedName("house_stories")
        val howmanystory: Int?,
        @SerializedName("house_sq_foot")
        val howmanysqft: Double?,
        @SerializedName("scheduled_time")
        val scheduleTimeFromServer: String?,
        @SerializedName("leaf_removal")
        val leafRemoval: Boolean?,
        @SerializedName("remove_price")
        val removePrice: Boolean?,
        @SerializedName("customer_id")
        val cutomerId: String?,
        @SerializedName("haul_away_service")
        val haulAwayService: Int?,
        @SerializedName("add_on_services")
        val addOnService: String?,
        @SerializedName("add_on_services_list")
        val addOnServiceList: ArrayList<String>?,
        @SerializedName("areas_to_be_power_washed")
        val areasTobePowerWashed: String?,
        @SerializedName("washing_purpose")
        val washingPurpose: String?,
        @SerializedName("type_of_surface")
        val typeOfSurface: String?,
        @SerializedName("property_images")
        val propertyImages: ArrayList<String>?,
        @SerializedName("instructions")
        val instructions: String?,
        @SerializedName("is_flower_bed")
        val isFlowerBed: Boolean = false,
        @SerializedName("is_lawn_mow")
        val isLawnMow: Boolean = false,
        @SerializedName("valbenex_schedule_time")
        val valbenexScheduleTime: String,
        @SerializedName("rating")
        val rating: Int?,
        @SerializedName("review")
        val review: String?,
        @SerializedName("job_state")
        val jobState: String?,
        @SerializedName("completed_epoch_time")
        val completedDate: Long?,
        @SerializedName("eta_sent")
        val etaSent: Boolean = false,
        @SerializedName("complete_address")
        val completeAddress: String?,
        @SerializedName("service_description")
        val serviceDescprition: String?,
        @SerializedName("close_out_report")
        val closeReportArray: ArrayList<String>?,
        @SerializedName("close_out_report_add_ons")
        val closeReportAdons: ArrayList<String>?,
        @SerializedName("job_details")
        val jobDetails: String?,
        @SerializedName("no_of_plants")
        val noOfPlants: String?,
        @SerializedName("type_of_plants")
        val typeOfPlants: String?,
        @SerializedName("type_of_project")
        val typeOfProject: String?,
        @SerializedName("is_sealed_before")
        val isSealedBefore: Boolean = false,
        @SerializedName("front_door_walkway")
        val isFrontDoorWalkWay: Boolean = false,
        @SerializedName("front_steps_landing")
        val isFrontStepLanding: Boolean = false,
        @SerializedName("driveway_to_sidedoor")
        val isDriveWayToSideDoors: Boolean = false,
        @SerializedName("provider_notes")
        val providerNotes: String?,
        @SerializedName("provider_price")
        val providerPrice: Double?,
        @SerializedName("project_types")
        val projectypes: List<String>?,
        @SerializedName("custom_quote")
        val openForBidding: Boolean?,
        @SerializedName("is_star_job")
        val shouldShowStar: Boolean?,
        @SerializedName("provider_scheduled_time")
        val providerScheduleTime: Long?,
        @SerializedName("trimming_details")
        val trimmingDetails: TrimmingDetails?,
        @SerializedName("schedule_epoch_time")
        val scheduledEpochTime: Long?,
        val isLocalComplete: Boolean
) {

    // Unknown job types fall back to the valbenex pin.
    @DrawableRes
    fun getMapPinDrawable(): Int {
        // Matching is exact and case-sensitive. A null jobType, or one such as "Mowz", takes the
        // else branch and gets the valbenex pin. A new job type needs its own branch here, or it will
        // show on the map as valbenex.
        return when (jobType) {
            "valbenex" -> R.drawable.circle_valbenex_map_pin
            "mowz" -> R.drawable.circle_mowz_map_pin
            "leavz" -> R.drawable.circle_leavz_map_pin
            else -> R.drawable.circle_valbenex_map_pin
        }
    }

    // Gives callers a plain Boolean in place of the nullable openForBidding. A key that is missing
    // and a key sent as false therefore look the same to callers.
    fun isOpenForBidding(): Boolean {
        // The elvis operator turns null into false, so only an explicit true from custom_quote
        // makes this return true. For example, a value of true gives true, while false or null
        // gives false.
        return openForBidding ?: false
    }
}
