/*
 * Builds the navigation actions that leave the job details screen, each as a NavDirections that
 * pairs an action id with an argument Bundle. The three action classes are private, so callers get
 * them only through the companion factory functions, which pass their parameters straight through.
 * Each getArguments call creates a new Bundle whose keys must match the argument names the
 * destination expects, including their exact case.
 */
package com.alvono.ui.jobdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class JobDetailsFragmentDirections private constructor() {
  /**
   * The defaults match the factory's (BEFORE_PHOTOS_START, job id "0" and section 0), so calling
   * the factory with no arguments still yields a full Bundle.
   */
  private data class ActionJobDetailsFragmentToCloseoutinstructionFragment(
    val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val jobId: String = "0",
    val sectionIndex: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_jobDetailsFragment_to_closeoutinstructionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle type is chosen at run time. A Kotlin enum is Serializable through
      // java.lang.Enum, so the second branch applies unless the enum also implements Parcelable.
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

  private data class ActionJobDetailsFragmentToResendEmailDialog(
    val jobID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_jobDetailsFragment_to_resendEmailDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key is "jobID" with a capital D, unlike the "jobId" key used by the other two actions.
      result.putString("jobID", this.jobID)
      return result
    }
  }

  private data class ActionJobDetailsFragmentToSubmitBidFragment(
    val jobId: String,
    val requestedScheduleDate: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_jobDetailsFragment_to_submitBidFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("jobId", this.jobId)
      result.putString("requestedScheduleDate", this.requestedScheduleDate)
      return result
    }
  }

  companion object {
    fun actionJobDetailsFragmentToCloseoutinstructionFragment(
      instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
      jobId: String = "0",
      sectionIndex: Int = 0
    ): NavDirections = ActionJobDetailsFragmentToCloseoutinstructionFragment(instructiontype,
        jobId, sectionIndex)

    fun actionJobDetailsFragmentToResendEmailDialog(jobID: String): NavDirections =
        ActionJobDetailsFragmentToResendEmailDialog(jobID)

    fun actionJobDetailsFragmentToSubmitBidFragment(jobId: String,
        requestedScheduleDate: String): NavDirections =
        ActionJobDetailsFragmentToSubmitBidFragment(jobId, requestedScheduleDate)
  }
}
