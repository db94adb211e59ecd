/*
 * Shows the partner page as a fragment: a RecyclerView in a two-column grid, fed by a
 * FlexibleAdapter and bound to NewPartnerPageViewModel through data binding. The view model drives
 * the screen through two LiveData streams observed in onViewCreated. The loading stream toggles
 * one reused bottom sheet. The event stream carries one-off actions: a dialog, external intents,
 * list refreshes and navigation to a photo chooser. Item clicks go from the adapter to this
 * fragment and on to the view model, and the nested decoration pads only stats tiles.
 */
package com.alvono.ui.partnerpage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.Hold
import com.valbenex.provider.R
import com.qualaria.databinding.NewPartnerPageBinding
import eu.davidea.flexibleadapter.utils.FlexibleUtils

import dagger.hilt.android.AndroidEntryPoint

import eu.davidea.flexibleadapter.FlexibleAdapter

import ui.loading.LoadingBottomSheet
import app.dashboard.items.StatsTileItem

@AndroidEntryPoint
class NewPartnerPage(
    @LayoutRes override val layoutId: Int = R.layout.fragment_partner_page_new
) : PartnerPageHiltFragment<NewPartnerPageViewModel, NewPartnerPageBinding>(),
    FlexibleAdapter.OnItemClickListener {
    /**
     * Set when this fragment shows the sheet and cleared when it dismisses it, so repeated true
     * values do not show it twice and a false value only dismisses a sheet this fragment opened.
     */
    private var hasLoadingDialogShown = false
    override val viewModel by viewModels<NewPartnerPageViewModel>()
    /**
     * Built on first use, with this fragment registered as click listener so taps reach
     * onItemClick.
     */
    private val adapter: eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>> by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>().apply {
            mItemClickListener = this@NewPartnerPage
        }
    }
    /**
     * One sheet instance, carrying a fixed message argument, is kept and shown again for each
     * loading phase.
     */
    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            arguments = (Bundle().apply {
                putString("message", "Please wait...")
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter transition until the view is about to draw its first frame, after layout
        // is done.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        (dataBinding as NewPartnerPageBinding).setViewModel(viewModel)
        (dataBinding as NewPartnerPageBinding).recyclerView.apply {
            itemAnimator = eu.davidea.flexibleadapter.common.FlexibleItemAnimator()
            adapter = this@NewPartnerPage.adapter
            addItemDecoration(
                eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext())
                    .withDivider(
                        R.drawable.divider_primary,
                        R.layout.flexible_item_textview_with_drawable
                    )
            )
            // Span count 2, orientation 1 (vertical), not reversed.
            val gridLayoutManager = GridLayoutManager(this@NewPartnerPage.context, 2, 1, false)
            // Stats tiles take one column, every other item spans the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // For example, a StatsTileItem at position 3 takes one of the two spans, so
                    // two consecutive tiles can share a row, while any other item takes both.
                    val item = this@NewPartnerPage.adapter.getItem(position)
                    return if (item is StatsTileItem) 1 else 2
                }
            }
            (dataBinding as NewPartnerPageBinding).recyclerView.layoutManager = gridLayoutManager
            // Added after the divider decoration; RecyclerView combines the offsets of both.
            val spacing = SpacingItemDecoration(requireContext())
            (dataBinding as NewPartnerPageBinding).recyclerView.addItemDecoration(spacing)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Both checks matter: the flag covers a show transaction not yet committed, while
                // isAdded covers a sheet already attached.
                if (!hasLoadingDialogShown && !loadingSheet.isAdded) {
                    hasLoadingDialogShown = true
                    loadingSheet.show(parentFragmentManager, "LoadingBottomSheet")
                }
            } else if (hasLoadingDialogShown) {
                // The flag is reset whenever a shown sheet is dismissed, even if its show
                // transaction is still pending, so the next loading phase can show it again.
                hasLoadingDialogShown = false
                loadingSheet.dismiss()
            }
        }
        viewModel.event.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PartnerPageUiEvent.ShowPhotoChooser -> {
                    // Not cancelable, so the user must press a button; only the positive one
                    // reaches the view model, calling updateProfile(true).
                    androidx.appcompat.app.AlertDialog.Builder(requireContext()).apply {
                        setMessage(R.string.switch_on_partner_page)
                        setPositiveButton(R.string.enable) { di, i ->
                            viewModel.updateProfile(true)
                        }
                        setNegativeButton(R.string.cancel) { di, i ->
                            di.dismiss()
                        }
                        setCancelable(false)
                        show()
                    }
                }

                is PartnerPageUiEvent.OpenUrl -> {
                    // Hands the url to whichever app handles ACTION_VIEW for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                }

                is PartnerPageUiEvent.ShareText -> {
                    // Sends the event's url as plain text; createChooser with a null title lets
                    // the user pick the target app.
                    val sendIntent = Intent().apply {
                        this.action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, action.url)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }

                PartnerPageUiEvent.NotifyDataSetChanged -> {
                    // Drops any photo path left in this back-stack entry's saved state, then
                    // rebinds every item, because the adapter gets no detail of what changed.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String?>("contentFilePath")
                    adapter.notifyDataSetChanged()
                }

                PartnerPageUiEvent.RetryPartnerPage -> {
                    // Acts only while the current destination is the partner page, so an event
                    // arriving after navigating away does nothing.
                    val currentDestination = findNavController().currentDestination
                    val isOnPartnerPage =
                        currentDestination?.id == R.id.nav_partner_page
                    if (isOnPartnerPage) {
                        // Registered before navigating, so a path stored under contentFilePath in
                        // this entry's saved state is passed to uploadPhoto when the user comes
                        // back.
                        findNavController()
                            .currentBackStackEntry
                            ?.savedStateHandle
                            ?.getLiveData<String>("contentFilePath")
                            ?.observe(viewLifecycleOwner) { filePath ->
                                viewModel.uploadPhoto(filePath)
                            }
                        PartnerPageFragmentDirections.openPhotoChooser(
                            false
                        )
                            .let(findNavController()::navigate)
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View, position: Int): Boolean {
        // Hold keeps this fragment visible and unchanged while the next screen's transition plays
        // over it; it is set before the view model handles the click.
        exitTransition = Hold()
        viewModel.onItemClick(view, position)
        return true
    }

    // Adds spacing around stats tiles laid out in two columns
    class SpacingItemDecoration(context: Context, spacing: Int = 10) : RecyclerView.ItemDecoration() {
        /**
         * Converted once from dp to pixels; for example 10 dp on a density-2 screen gives 20 px.
         */
        private val spacing = FlexibleUtils.dpToPx(context, spacing.toFloat())

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only stats tile holders get offsets; other holders keep the empty rect RecyclerView
            // passes in.
            val viewHolder = parent.getChildViewHolder(view)
            when (viewHolder) {
                is StatsTileItem.StatsTileViewHolder -> {
                    with(outRect) {
                        top = spacing
                        // The parity of the adapter position picks the side: position 4 gets left
                        // spacing and no right, position 5 the reverse, padding the outer edges of
                        // a tile pair.
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            left = spacing; right = 0
                        } else {
                            left = 0; right = spacing
                        }
                        bottom = spacing
                    }
                }
            }
        }
    }
}
