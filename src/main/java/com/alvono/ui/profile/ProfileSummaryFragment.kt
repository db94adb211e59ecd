package com.alvono.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valbenex.provider.R
import com.qualaria.databinding.ProfileSummaryBinding
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * The layout id can be passed in, and defaults to the profile summary layout.
 */
class ProfileSummaryFragment(
  private val layoutResId: Int = R.layout.fragment_profile_summary
) : ProfileFragmentBase<ProfileSummaryViewModel, ProfileSummaryBinding>() {

  override val viewModel: ProfileSummaryViewModel by viewModels()
  /**
   * Created lazily, once per fragment instance, and reused across view recreations.
   */
  private val adapter by lazy { BindingFlexibleAdapter<AbstractFlexibleItem<*>>() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (dataBinding as ProfileSummaryBinding).setViewModel(viewModel)
    (dataBinding as ProfileSummaryBinding).recyclerView.adapter = adapter
    // Runs each time the view is created, so the services are fetched again whenever the view is
    // rebuilt.
    viewModel.populate()
  }

  override val layoutId: Int
    get() = layoutResId
}
