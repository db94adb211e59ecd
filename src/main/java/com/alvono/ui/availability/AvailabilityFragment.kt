/*
 * Shows the availability screen from fragment_availability and binds its AvailabilityViewModel to
 * the layout. It also asks the view model to refresh once, when the fragment is created.
 */
package com.alvono.ui.availability

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.valbenex.provider.R
import com.qualaria.databinding.AvailabilityBinding

class AvailabilityFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_availability) :
    BaseAvailabilityFragment<AvailabilityViewModel, AvailabilityBinding>() {

    override val viewModel: AvailabilityViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as AvailabilityBinding).apply {
            setViewModel(this@AvailabilityFragment.viewModel)
        }
    }


    /**
     * refresh runs in onCreate rather than onViewCreated, so recreating only the view, as on a
     * return from the back stack, does not reload the data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refresh()
    }
}
