/*
 * Shows the bid form for a job, binds it to SubmitBidViewModel and keeps its date, price and notes
 * in the previous back stack entry's SavedStateHandle. On view creation it first copies any values
 * kept there into the view model's LiveData, then observes those LiveData so every later change is
 * written back under the same keys. Tapping the primary text opens a schedule picker whose chosen
 * slot goes to the view model. Tapping save asks the view model to submit for args.jobId, and the
 * loading LiveData switches a progress spinner on the save button.
 */
package com.alvono.ui.jobdetails.submitbid

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.valbenex.provider.R
import com.qualaria.databinding.SubmitBidBinding
import ui.schedule.SchedulePickerDialog

class SubmitBidFragment(@LayoutRes override val layoutId: Int = R.layout.fragment_submit_bid) :
    HiltSubmitBidBaseFragment<SubmitBidViewModel, SubmitBidBinding>() {

    /**
     * Holds the View Model
     */
    override val viewModel: SubmitBidViewModel by viewModels()


    val args: SubmitBidFragmentArgs by navArgs()

    private fun showScheduleDialog(it: View) {
        // The picker is seeded with the requested date and job id from the navigation args; the
        // chosen slot goes through setDateOfService, whose LiveData observer then stores it in the
        // back stack entry.
        SchedulePickerDialog(requireContext(), args.requestedScheduleDate, args.jobId) { slot ->
            viewModel.setDateOfService(slot)
        }.show()
    }

    private fun saveDateOfService(slot: String?) {
        // When there is no previous entry, the safe calls skip the write, so nothing is kept.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            dateOfServiceKey,
            slot
        )
    }

    private fun savePriceOfService(price: String?) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            priceOfServiceKey,
            price
        )
    }

    private fun saveNotesOfService(suggestion: String?) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            notesOfServiceKey,
            suggestion
        )
    }


    private fun updateSubmitButton(loading: Boolean) {
        val submitButton = (dataBinding as SubmitBidBinding).save
        if (loading)
            submitButton.showProgress()
        else {
            // Hiding the progress puts the send_to_customer_service text back as the button label,
            // since showProgress replaced it.
            submitButton.hideProgress(R.string.send_to_customer_service)
        }
    }

    private fun onSubmitClick(it: View) {
        viewModel.onSubmitBid(args.jobId)
    }


    /**
     * The restore below must run before the observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as SubmitBidBinding).viewModel = viewModel
        (dataBinding as SubmitBidBinding).primaryText.setOnClickListener {
            showScheduleDialog(it)
        }
        // Restore the values kept in the previous back stack entry
        viewModel.getDateOfService().value =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(
                dateOfServiceKey
            )
        viewModel.getPriceOfService().value =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(
                priceOfServiceKey
            )
        viewModel.getNotesOfService().value =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(
                notesOfServiceKey
            )

        // Because observing starts after the restore, the first callback carries the restored
        // value and rewrites the same value, rather than overwriting the saved one before it is
        // read.
        viewModel.getDateOfService().observe(viewLifecycleOwner, ::saveDateOfService)
        viewModel.getPriceOfService().observe(viewLifecycleOwner, ::savePriceOfService)
        viewModel.getNotesOfService().observe(viewLifecycleOwner, ::saveNotesOfService)
        // Each loading change turns the save button spinner on or off.
        viewModel.loading.observe(viewLifecycleOwner, ::updateSubmitButton)
        (dataBinding as SubmitBidBinding).save.setOnClickListener(::onSubmitClick)

    }

    /**
     * These keys are shared by the reads in onViewCreated and the three save functions, so
     * renaming one leaves earlier saved values unread.
     */
    companion object {
        private const val dateOfServiceKey = "dateOfService"
        private const val priceOfServiceKey = "priceOfService"
        private const val notesOfServiceKey = "notesOfService"
    }
}
