/*
 * Collects the drawable resource id of each service type's icon in one object, so callers name an
 * icon by its service instead of reaching into R.drawable.
 */
package core

import com.valbenex.provider.R

/**
 * The icon of each service type, as JobType shows it.
 */
object ImageRes {
    /**
     * Each property is an Int resource id fixed when the app is built. The object holds nothing
     * else, so reading these ids has no side effects.
     */
    val snowRemoval = R.drawable.ic_service_snow_removal
    val lawnMowing = R.drawable.ic_service_lawn_mowing
    val yardCleanUp = R.drawable.ic_service_yard_clean_up
    val mulch = R.drawable.ic_service_mulch
    val aeration = R.drawable.ic_service_aeration
    val drivewaySealing = R.drawable.ic_service_driveway_sealing
    val tree = R.drawable.ic_service_tree
    val fertilizing = R.drawable.ic_service_fertilizing
    val trimming = R.drawable.ic_service_trimming
    val customQuote = R.drawable.ic_service_custom_quote
    val haulAway = R.drawable.ic_service_haul_away
    val gutter = R.drawable.ic_service_gutter
    val powerWashing = R.drawable.ic_service_power_washing
    val petWaste = R.drawable.ic_service_pet_waste
    val sprinkler = R.drawable.ic_service_sprinkler
    val gardening = R.drawable.ic_service_gardening
    val aerialPhotography = R.drawable.ic_service_aerial_photography
    val salting = R.drawable.ic_service_salting
}
