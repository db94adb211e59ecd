/*
 * Shows the ETA bottom sheet: it reads the SendETAUIModel from the navigation arguments, hands it
 * to the view model, and forwards time picker changes and button taps to it. Every button passes
 * the picker's hour and minute as they are at the moment of the tap, so the view model always
 * judges the time currently on the dial.
 */
package com.alvono.ui.jobdetails.eta

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.valbenex.common.base.BaseBottomSheetFragment
import com.valbenex.provider.R
import com.qualaria.databinding.EtaBottomSheetBinding

class ETABottomSheetFragment(@LayoutRes private val layoutResId: Int = R.layout.bottom_sheet_send_eta) : BaseBottomSheetFragment<ETABottomSheetViewModel, EtaBottomSheetBinding>() {

    override val viewModel: ETABottomSheetViewModel by viewModels()

    override val layoutId: Int
        get() = layoutResId
    val args: ETABottomSheetFragmentArgs by navArgs()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setViewModel(viewModel)
        // Binding the model builds the list of days and picks the starting day; the save and
        // cancel buttons below step forward and back through that list.
        viewModel.bindSendETAModel(args.dalsaNiaModel)

        dataBinding.sendToCustomerButton.setOnClickListener {
            viewModel.confirm(dataBinding.timePicker.hour,dataBinding.timePicker.minute)
        }

        dataBinding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            viewModel.updateTimeValidity(hourOfDay,minute)
        }

        dataBinding.saveButton.setOnClickListener {
            viewModel.next(dataBinding.timePicker.hour,dataBinding.timePicker.minute)
        }

        dataBinding.cancelButton.setOnClickListener {
            viewModel.previous(dataBinding.timePicker.hour,dataBinding.timePicker.minute)
        }
    }


}
