/*
 * Builds the flat list of sheet rows from a job address in order: a title, a divider, a "Service
 * Details" heading with its detail rows, then, if add-on details exist, a divider, an "Add-On"
 * heading and each add-on's name followed by its details, and last a close button.
 */
package com.alvono.ui.contracts.addonsheet

import androidx.databinding.ObservableArrayList
import com.valbenex.common.base.BaseViewModel
import com.valbenex.provider.R
import com.alvono.common.model.JobAddress
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import navigation.NavigationCommand

class AddonBottomSheetViewModel : BaseViewModel() {
    val items = ObservableArrayList<AbstractFlexibleItem<*>>()

    fun populate(jobAddress: JobAddress) {
        // Cleared first so a repeated call replaces the rows instead of appending a second copy.
        items.clear()

        items.add(TitleItem(jobAddress.completeAddress ?: ""))
        items.add(DividerItem(DividerItemData(R.color.divider2)))
        items.add(SubTitleItem("Service Details", R.style.TextAppearance_Valbenex_Headline6))
        items.addAll(jobAddress.serviceDetails?.map { ContractDetailItem(it) } ?: emptyList())

        if (jobAddress.hasAddOnDetails()) {
            items.add(DividerItem(DividerItemData(R.color.divider2)))
            items.add(SubTitleItem("Add-On", R.style.TextAppearance_Valbenex_Headline6))

            jobAddress.contractsAddOnInfo?.addOnInfo?.forEach {
                items.add(SubTitleItem(it.name.toString(), R.style.TextAppearance_Valbenex_Body1))
                it.details?.let { details ->
                    items.addAll(details.map { detail -> ContractDetailItem(detail) })
                }
            }
        }

        // Id 1 is passed on every call, so each rebuilt close button equals the one before it.
        items.add(CloseButtonItem(1) { sendCommand(NavigationCommand.FinishEvent) })
    }
}
