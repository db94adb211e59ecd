/*
 * Fills the checklist step of CloseoutInstructionViewModel from each emitted job. It picks the
 * closeout requirement group for args.sectionIndex and writes the group count, title, button text
 * and part label into the view model. It then rebuilds items as unchecked rows, one per
 * description in the group.
 */
package com.alvono.ui.closeout.closeoutinstruction

import app.contract.model2.JobDetails
import com.alvono.data.flexibleitem.jobdetails.CheckableChildItem
import com.alvono.data.flexibleitem.jobdetails.CheckableItem
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

class ObserveJobCollector(
    private val viewModel: CloseoutInstructionViewModel,
    private val args: CloseoutInstructionFragmentArgs,
) : FlowCollector<JobDetails?> {
  override suspend fun emit(`value`: JobDetails?) {
    val closeOutList = `value`?.closeoutRequirements
    viewModel.partIndex = closeOutList?.size ?: 0
    // sectionIndex must be below the list size, since get throws otherwise; a null list leaves
    // currentGroup null and no rows.
    viewModel.currentGroup = closeOutList?.get(args.sectionIndex)
    viewModel.title.value = viewModel.currentGroup?.title
    viewModel.bodyText.value =
        "Please confirm that the following tasks were completed in full:"
    viewModel.buttonText.value = if (viewModel.currentGroup?.photoKeys.isNullOrEmpty()) {
      "SUBMIT & PROCEED"
    } else {
      "SUBMIT & ADD PHOTOS"
    }
    // With sectionIndex 0 and 3 groups, this reads "( Part 1 of 3)".
    viewModel.partText.value = "( Part ${args.sectionIndex + 1} of ${closeOutList?.size})"
    viewModel.items.clear()
    val indexer = AtomicInteger()
    viewModel.currentGroup?.descriptions?.forEach {
      viewModel.items.add(
          CheckableChildItem(
              CheckableItem(
                  false,
                  it,
                  indexer.getAndIncrement()
              )
          )
      )
    }
  }
}
