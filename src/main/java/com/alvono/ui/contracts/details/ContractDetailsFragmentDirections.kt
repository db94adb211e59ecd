/*
 * Builds the navigation requests that leave the contract details screen. Each private data class
 * pairs one navigation action id with a Bundle of arguments built in getArguments, and the
 * companion factories are the only way to create them, returning the plain NavDirections
 * interface. Data-class equality means two requests with the same arguments compare equal.
 * Arguments are packed only when the navigation controller asks for them, so a packing failure
 * surfaces when navigating, not when the request is built.
 */
package com.alvono.ui.contracts.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only public entry point.
 */
class ContractDetailsFragmentDirections private constructor() {
  private data class ActionContractDetailsFragmentToCloseoutinstructionFragment(
    val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val jobId: String = "0",
    val sectionIndex: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_contractDetailsFragment_to_closeoutinstructionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Java enums implement Serializable, so the Serializable branch is used unless the type
        // also implements Parcelable. If neither check passed, the key would be left out without
        // an error.
        if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
          result.putParcelable("instructiontype", this.instructiontype as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
          result.putSerializable("instructiontype", this.instructiontype as Serializable)
        }
        result.putString("jobId", this.jobId)
        result.putInt("sectionIndex", this.sectionIndex)
        return result
      }
  }

  private data class ActionContractDetailsFragmentToServiceLogFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contractDetailsFragment_to_serviceLogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionContractDetailsFragmentToServiceLogDetailsFragment(
    val id: String,
    val workLogDetail: ContractWorkLogDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contractDetailsFragment_to_serviceLogDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // The type check runs each time arguments are requested, choosing putParcelable over
        // putSerializable when both would fit.
        if (Parcelable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java)) {
          result.putParcelable("workLogDetail", this.workLogDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java)) {
          result.putSerializable("workLogDetail", this.workLogDetail as Serializable)
        } else {
          // This throws from getArguments, which runs during navigation, not when the factory
          // creates the object.
          throw UnsupportedOperationException(ContractWorkLogDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionContractDetailsFragmentToContractListFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contractDetailsFragment_to_contractListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The address list reads this argument as jobId.
        result.putString("jobId", this.id)
        return result
      }
  }

  companion object {
    /**
     * Example: actionToCloseoutInstructionFragment(jobId = "42") yields instructiontype
     * BEFORE_PHOTOS_START, jobId "42" and sectionIndex 0.
     */
    fun actionToCloseoutInstructionFragment(
      instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
      jobId: String = "0",
      sectionIndex: Int = 0
    ): NavDirections = ActionContractDetailsFragmentToCloseoutinstructionFragment(
        instructiontype,
        jobId,
        sectionIndex
    )

    fun actionToServiceLogFragment(id: String): NavDirections =
        ActionContractDetailsFragmentToServiceLogFragment(id)

    fun actionToServiceLogDetailsFragment(id: String, workLogDetail: ContractWorkLogDetail):
        NavDirections = ActionContractDetailsFragmentToServiceLogDetailsFragment(id, workLogDetail)

    fun actionToContractListFragment(id: String): NavDirections =
        ActionContractDetailsFragmentToContractListFragment(id)
  }
}
