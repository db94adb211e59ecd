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

import com.google.android.material.transition.h_2
import com.valbenex.provider.R
import com.qualaria.databinding.NewPartnerPageBinding

import dagger.hilt.android.AndroidEntryPoint

import eu.davidea.flexibleadapter.b_2

import ui.loading.LoadingBottomSheet
import app.dashboard.items.StatsTileItem

@AndroidEntryPoint
class NewPartnerPage(
    @LayoutRes override val layoutId: Int = R.layout.fragment_partner_page_new
) : PartnerPageHiltFragment(),
    b_2.n_2 {
    private var hasLoadingDialogShown = false
    override val viewModel by viewModels<NewPartnerPageViewModel>()
    private val adapter: eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.b_2<*>> by lazy {
        eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter<eu.davidea.flexibleadapter.items.b_2<*>>().apply {
            D0 = this@NewPartnerPage
        }
    }
    /**
     * One sheet instance is reused for every show and dismiss, and the tag used below is how the
     * fragment manager finds it.
     */
    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            q3(Bundle().apply {
                putString("message", "Please wait...")
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        e3()
        view.doOnPreDraw { K3() }

        (binding as NewPartnerPageBinding).setViewModel(viewModel)
        (binding as NewPartnerPageBinding).recyclerView.apply {
            itemAnimator = eu.davidea.flexibleadapter.common.a_2()
            adapter = this@NewPartnerPage.adapter
            h(
                eu.davidea.flexibleadapter.common.b_2(requireContext())
                    .u(
                        R.drawable.divider_primary,
                        R.layout.flexible_item_textview_with_drawable
                    )
            )
            // The span count of 2 must match the sizes in the lookup below (1 for a tile, 2 for a
            // full row) and the even/odd split in SpacingItemDecoration.
            val gridLayoutManager = GridLayoutManager(this@NewPartnerPage.b1(), 2, 1, false)
            // Stats tiles take one column, every other item spans the whole row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = this@NewPartnerPage.adapter.w1(position)
                    return if (item is StatsTileItem) 1 else 2
                }
            }
            (binding as NewPartnerPageBinding).recyclerView.layoutManager = gridLayoutManager
            val spacing = SpacingItemDecoration(requireContext())
            (binding as NewPartnerPageBinding).recyclerView.h(spacing)
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The flag stops repeated true values from showing the same sheet a second time
                // while it is already up.
                if (!hasLoadingDialogShown && !loadingSheet.Y1()) {
                    hasLoadingDialogShown = true
                    loadingSheet.c4(a1(), "LoadingBottomSheet")
                }
            } else if (a1().i0("LoadingBottomSheet") != null) {
                // The flag is reset only when the sheet is actually found under its tag, so the
                // next loading phase can show it again.
                hasLoadingDialogShown = false
                loadingSheet.O3()
            }
        }
        viewModel.getUiEvents().observe(viewLifecycleOwner) { action ->
            when (action) {
                is PartnerPageUiEvent.ShowEnableDialog -> {
                    androidx.appcompat.app.b_2.a_2(requireContext()).apply {
                        g(R.string.switch_on_partner_page)
                        m(R.string.enable) { di, i ->
                            viewModel.updateProfile2(true)
                        }
                        i(R.string.cancel) { di, i ->
                            di.dismiss()
                        }
                        d(false)
                        s()
                    }
                }

                is PartnerPageUiEvent.OpenUrl -> {
                    // If no installed app handles the URL, startActivity throws
                    // ActivityNotFoundException.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                }

                is PartnerPageUiEvent.ShareText -> {
                    val sendIntent = Intent().apply {
                        this.action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, action.textToShare)
                        type = "text/plain"
                    }
                    // A null title lets the system chooser use its default heading.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }

                PartnerPageUiEvent.NavigateBack -> {
                    findNavController().g()?.savedStateHandle?.e<String?>("contentFilePath")
                    adapter.u()
                }

                PartnerPageUiEvent.RetryPartnerPage -> {
                    val currentDestination = findNavController().currentDestination
                    val isOnPartnerPage =
                        currentDestination?.id == R.id.nav_partner_page
                    // Navigation throws IllegalArgumentException if the action is not reachable
                    // from the current destination, so the navigate call runs only from the
                    // partner page.
                    if (isOnPartnerPage) {
                        // This observer is registered before navigating, so a path stored under
                        // "contentFilePath" while the stats details screen is open is uploaded
                        // once this view's lifecycle is active again.
                        findNavController()
                            .g()
                            ?.savedStateHandle
                            ?.getLiveData<String>("contentFilePath")
                            ?.observe(viewLifecycleOwner) { filePath ->
                                viewModel.uploadPhoto(filePath)
                            }
                        PartnerPageFragmentDirections.actionNavPartnerPageToStatsDetailsFragment(
                            false
                        )
                            .let(findNavController()::navigate)
                    }
                }
            }
        }
    }

    override fun C(view: View, position: Int): Boolean {
        r3(h_2())
        viewModel.onItemClick(view, position)
        return true
    }

    // Adds spacing around stats tiles laid out in two columns
    class SpacingItemDecoration(context: Context, spacing: Int = 10) : RecyclerView.ItemDecoration() {
        private val spacing = eu.davidea.flexibleadapter.utils.a_2.a(context, spacing)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.h0(view)
            when (viewHolder) {
                is StatsTileItem.StatsTileViewHolder -> {
                    with(outRect) {
                        top = spacing
                        // Even results pad the left edge and odd ones the right, so the two tiles
                        // of a row get outer gaps only and nothing in the middle.
                        if (parent.f0(view) % 2 == 0) {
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
