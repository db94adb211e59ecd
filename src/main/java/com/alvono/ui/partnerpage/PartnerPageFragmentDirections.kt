/*
 * Builds navigation directions for the partner page screen. The companion's two factories return
 * private NavDirections data classes that pair an action id with an argument Bundle, one for a
 * stat's details and one for the photo chooser.
 */
package com.alvono.ui.partnerpage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.services.response.stats.StatsResponse
import java.io.Serializable

class PartnerPageFragmentDirections private constructor() {
    private data class ActionNavPartnerPageToStatsDetailsFragment(
        val statResponse: StatsResponse
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_nav_partner_page_to_statsDetailsFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {
            // Checks Parcelable before Serializable at runtime and stores the stat under
            // "statResponse". If StatsResponse implements neither, the exception is thrown when
            // the arguments are requested, not when the directions are built.
            when {
                Parcelable::class.java.isAssignableFrom(StatsResponse::class.java) ->
                    putParcelable("statResponse", statResponse as Parcelable)

                Serializable::class.java.isAssignableFrom(StatsResponse::class.java) ->
                    putSerializable("statResponse", statResponse as Serializable)

                else ->
                    throw UnsupportedOperationException(
                        StatsResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
            }
        }
    }

    /**
     * The default of true applies only to direct construction, because the factory requires
     * shouldCrop.
     */
    private data class OpenPhotoChooser(
        val shouldCrop: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.openPhotoChooser

        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("shouldCrop", shouldCrop)
        }
    }

    companion object {
        fun actionNavPartnerPageToStatsDetailsFragment(
            statResponse: StatsResponse
        ): NavDirections = ActionNavPartnerPageToStatsDetailsFragment(statResponse)

        fun openPhotoChooser(
            shouldCrop: Boolean
        ): NavDirections =
            OpenPhotoChooser(shouldCrop)
    }
}
