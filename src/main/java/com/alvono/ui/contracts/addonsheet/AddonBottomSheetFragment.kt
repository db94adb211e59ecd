/*
 * Shows a job address's service and add-on details as a two-column grid inside a bottom-sheet
 * dialog with rounded top corners. On view creation it hands the view model to the data binding,
 * attaches a grid layout manager and one adapter to the recycler view, and then asks the view
 * model to build its rows from the navigation argument. The span lookup reads items from that same
 * adapter, so both must use the one lazily created instance.
 */
package com.alvono.ui.contracts.addonsheet

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.qualaria.databinding.AddonSheetBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/***
 * Contains addon sheet details
 *
 */
class AddonBottomSheetFragment(
        @LayoutRes private val layoutRes: Int = R.layout.dialog_fragment_add_on,
) : BaseAddonBottomSheetFragment<AddonBottomSheetViewModel, AddonSheetBinding>() {

    override val viewModel by viewModels<AddonBottomSheetViewModel>()

    val navArgs by navArgs<AddonBottomSheetFragmentArgs>()

    /**
     * Created on first access and then shared by the click listener, the span lookup and the
     * recycler view.
     */
    private val adapter by lazy {
        BindingFlexibleAdapter<AbstractFlexibleItem<*>>()
    }

    override val layoutId: Int
        get() = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_TopRoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(dataBinding as AddonSheetBinding) {
            setViewModel(this@AddonBottomSheetFragment.viewModel)

            adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener(this@AddonBottomSheetFragment::consumeItemClick)
            val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    // Every item takes the full width except detail items that are not notes
                    override fun getSpanSize(position: Int): Int {
                        val item = adapter.getItem(position)
                        // With two spans, a detail titled "Area" gets 1 and sits beside another
                        // such detail, while "Site Notes" lowercases to "site notes" and gets 2;
                        // titles, dividers and the close button also get 2.
                        return if (item !is ContractDetailItem || item.contractDetail.title?.lowercase()?.contains("notes") == true) {
                            2
                        } else 1
                    }

                })
            }

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }

        // Without a job address populate is never called, so the view model adds no rows.
        navArgs.jobAddress?.let {
            viewModel.populate(it)
        }
    }

    private fun consumeItemClick(view: View, pos: Int): Boolean {
        return true
    }

}
