/*
 * Builds the navigation action from the permissions screen to the camera screen, carrying five
 * arguments. The private constructor leaves the companion factory as the only entry point. The
 * factory returns the action typed as NavDirections, so the data class stays hidden.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class PermissionsFragmentDirections private constructor() {
  private data class ActionPermissionsToCamera(
    val jobId: String = "0",
    val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val sectionIndex: Int = 0,
    val selectedServices: String? = null,
    val notes: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_permissions_to_camera

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("jobId", this.jobId)
            // instructiontype is stored as Parcelable if CloseOutInstructionType implements it,
            // otherwise as Serializable; if it implements neither, the key is left out of the
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putParcelable("instructiontype", this.instructiontype as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putSerializable("instructiontype", this.instructiontype as Serializable)
            }
            result.putInt("sectionIndex", this.sectionIndex)
            // A null selectedServices or notes is still written, as a null value under its key.
            result.putString("selectedServices", this.selectedServices)
            result.putString("notes", this.notes)
            return result
        }
  }

  companion object {
    fun actionPermissionsToCamera(
      jobId: String,
      instructiontype: CloseOutInstructionType,
      sectionIndex: Int,
      selectedServices: String?,
      notes: String?
    ): NavDirections = ActionPermissionsToCamera(jobId, instructiontype, sectionIndex, selectedServices,
        notes)
  }
}
