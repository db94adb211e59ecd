/*
 * Shows the profile's service summaries in a list and opens the matching section page when a row
 * is tapped. onViewCreated binds the view model and the adapter to the layout, then asks the view
 * model to load. Taps reach openSection, which picks a navigation action from the tapped item's
 * type.
 */
package com.alvono.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valbenex.provider.R
import com.qualaria.databinding.ProfileSummaryBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import summary.ServiceSummaryItem

class ProfileSummaryFragment(
  private val layoutResId: Int = R.layout.fragment_profile_summary
) : ProfileFragmentBase<ProfileSummaryViewModel, ProfileSummaryBinding>() {

  override val viewModel: ProfileSummaryViewModel by viewModels()
  /**
   * Built once on first use, so the same adapter and click listener are reused across
   * onViewCreated calls on one fragment instance.
   */
  private val adapter by lazy { BindingFlexibleAdapter<AbstractFlexibleItem<*>>().apply { mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position -> openSection(position) } } }

  /** A row of one of the profile's sections opens that section's page; other rows open nothing. */
  private fun openSection(position: Int): Boolean {
    // A row that is not a ServiceSummaryItem, or whose type is null or not listed, returns false
    // without navigating.
    val direction = when ((adapter.getItem(position) as? ServiceSummaryItem)?.summary?.type) {
      "availability" -> ProfileFragmentDirections.actionToAvailability()
      "coverage" -> ProfileFragmentDirections.actionToCoverage()
      "equipment" -> ProfileFragmentDirections.actionToEquipmentList()
      "experience" -> ProfileFragmentDirections.actionToExperience()
      "reference" -> ProfileFragmentDirections.actionToReference()
      else -> return false
    }
    findNavController().navigate(direction)
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (dataBinding as ProfileSummaryBinding).setViewModel(viewModel)
    (dataBinding as ProfileSummaryBinding).recyclerView.adapter = adapter
    viewModel.populate()
  }

  override val layoutId: Int
    get() = layoutResId
}
