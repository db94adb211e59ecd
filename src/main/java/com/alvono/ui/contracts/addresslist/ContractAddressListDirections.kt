/*
 * Builds the navigation actions that leave the contract address list. The private constructor
 * leaves only the companion factories, each returning a NavDirections whose action id picks the
 * graph destination and whose getArguments packs the fields into a Bundle under keys the
 * destination reads.
 */
package com.alvono.ui.contracts.addresslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.common.model.JobAddress
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class ContractAddressListDirections private constructor() {
  private data class ActionContractListFragmentToCloseoutinstructionFragment(
    private val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    private val jobId: String = "0",
    private val sectionIndex: Int = 0
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The enum type is checked at runtime: it is written as Parcelable if it implements that,
      // otherwise as Serializable, and if it implements neither, no instructiontype key is
      // written.
      if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
        result.putParcelable("instructiontype", this.instructiontype as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
        result.putSerializable("instructiontype", this.instructiontype as Serializable)
      }
      result.putString("jobId", this.jobId)
      result.putInt("sectionIndex", this.sectionIndex)
      return result
    }

    override fun getActionId(): Int =
        R.id.action_contractListFragment_to_closeoutinstructionFragment
  }

  private data class ActionToAddOnBottomSheet(
    private val jobAddress: JobAddress? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(JobAddress::class.java)) {
        // A null jobAddress is still stored, so the key is present with a null value.
        result.putParcelable("jobAddress", this.jobAddress)
      } else if (Serializable::class.java.isAssignableFrom(JobAddress::class.java)) {
        result.putSerializable("jobAddress", this.jobAddress as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_to_add_on_bottom_sheet
  }

  companion object {
    /**
     * Every parameter has a default, so actionToCloseOutInstruction() with no arguments yields
     * type BEFORE_PHOTOS_START, jobId "0" and sectionIndex 0.
     */
    fun actionToCloseOutInstruction(
      instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
      jobId: String = "0",
      sectionIndex: Int = 0
    ): NavDirections = ActionContractListFragmentToCloseoutinstructionFragment(instructiontype, jobId, sectionIndex)

    fun actionToAddOnBottomSheet(jobAddress: JobAddress?): NavDirections =
        ActionToAddOnBottomSheet(jobAddress)
  }
}
