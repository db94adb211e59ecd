/*
 * Shows suggested jobs as a horizontally snapping card list in a bottom sheet. The view model's
 * suggestions LiveData fills the adapter. Each card can pick up its job, which removes its row at
 * once, or open the job details screen, which first stores the card's position. When that screen
 * hands back is_accepted true through the saved state handle, the stored row is removed. Removing
 * the last row dismisses the sheet.
 */
package com.alvono.ui.myjobs.suggestions

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.valbenex.provider.R
import com.qualaria.databinding.SuggestionsSheetBinding
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.utils.extension.addHorizontalDivider
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import com.valbenex.provider.R.id as ViewIds

class BottomSheetSuggestions : BottomSheetSuggestionsHilt() {
    val viewModel: BottomSheetSuggestionsViewModel by viewModels()

    lateinit var binding: SuggestionsSheetBinding
    /**
     * Invoked once when the sheet is dismissed.
     */
    var dismissListener: (() -> Unit)? = null
    /**
     * Position of the card whose details were opened, or -1 when no accept result is awaited.
     */
    var selectedPosition: Int = -1

    /**
     * Calls the listener itself, then keeps the field null only while super.dismiss() runs and
     * restores it afterwards, so an onDismiss reached during that call finds no listener.
     */
    override fun dismiss() {
        val listener = dismissListener
        listener?.invoke()
        dismissListener = null
        super.dismiss()
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list, which the repository also sets when the request fails, only shows the
        // message and leaves the rows already in the adapter unchanged.
        viewModel.suggestions.observe(viewLifecycleOwner, Observer { jobList ->
            if (jobList.isEmpty()) {
                this.view?.findViewById<TextView>(ViewIds.textView_loading_indicator)?.visibility = View.VISIBLE
                this.view?.findViewById<TextView>(ViewIds.textView_loading_indicator)?.text = "No more suggestion for now!"
                return@Observer
            } else {
                this.view?.findViewById<TextView>(ViewIds.textView_loading_indicator)?.visibility = View.GONE
            }

            (binding.suggestionsList.adapter as? FlexibleAdapter<SuggestionJobItem>)?.updateDataSet(jobList.map {
                        // The position each callback receives is the card's adapter position when
                        // it was clicked.
                        SuggestionJobItem(it,
                        { job, position ->
                            viewModel.acceptPickUp(job)
                            // The row is removed at once; a failed pick up shows the view
                            // model's message.
                            onJobRemoved(position)
                                          },
                        { job, position ->
                            selectedPosition = position
                            // The job must have a non-null id, or this throws before navigating.
                            val bundle = JobDetailsFragmentArgs(job.getId()!!).toBundle()
                            findNavController().navigate(R.id.jobDetailsFragment, bundle)
                        }
                    )
                }.toMutableList(), true)
        })

        viewModel.shortMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // The job details screen reports an accepted job, which is then removed from the list
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("is_accepted")?.observe(viewLifecycleOwner, Observer {
            // Removes the row stored in selectedPosition when the job was accepted, then consumes the result.
            if (it == true && selectedPosition >= 0) {
                // Resetting both the position and the flag before removal keeps a true value that
                // is delivered again from removing another row.
                val pos = selectedPosition
                selectedPosition = -1
                findNavController().currentBackStackEntry?.savedStateHandle?.set("is_accepted", false)
                onJobRemoved(pos)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_suggestions, container, true)
        binding.setViewModel(viewModel)
        binding.suggestionsList.apply {
            layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL,false)
            adapter = FlexibleAdapter(emptyList<IFlexible<*>>())
            LinearSnapHelper().attachToRecyclerView(this)
            addHorizontalDivider(R.drawable.divider_sugesstion_jobs)
            itemAnimator = DefaultItemAnimator()
        }
        binding.imageView.setOnClickListener { dismiss() }
        // Back presses and outside taps do not close the sheet; the close image, an empty list or
        // a direct dismiss call still do.
        isCancelable = false
        return binding.root
    }

    /**
     * For example, with one card left, picking it up removes position 0, the adapter becomes empty
     * and the sheet dismisses itself.
     */
    private fun onJobRemoved(pos: Int) {
        (binding.suggestionsList.adapter as? FlexibleAdapter<SuggestionJobItem>)?.removeItem(pos)

        val adapter = (binding.suggestionsList.adapter as? FlexibleAdapter<SuggestionJobItem>)
        if (adapter?.isEmpty == true) {
            dismiss()
        }
    }
}
