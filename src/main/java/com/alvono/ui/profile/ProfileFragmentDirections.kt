/*
 * Builds the navigation actions that leave the profile screen, with one factory per destination.
 * Each returns an ActionOnlyNavDirections that carries only an action id and no arguments, and the
 * private constructor leaves the companion functions as the only way to get them.
 */
package com.alvono.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valbenex.provider.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionToAvailability(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_availabilityFragment)

    fun actionToCoverage(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_coverageFragment)

    fun actionToEquipmentList(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_equipment_list)

    fun actionToExperience(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_experienceFragment)

    fun actionToReference(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_reference)
  }
}
