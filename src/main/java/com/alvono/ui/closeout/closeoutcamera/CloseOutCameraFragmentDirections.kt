/*
 * Builds the NavDirections for the three moves away from the camera screen: to the next close-out
 * instruction section, to the upload-image bottom sheet, and to the permissions screen. Each move
 * is a private data class that pairs a fixed action id from R with a Bundle built by getArguments.
 * The companion functions are the only way to create these classes. The Bundle keys match the ones
 * PermissionsFragmentArgs reads back, so a key renamed here must also be renamed in the reader.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

public class CloseOutCameraFragmentDirections private constructor() {
    /**
     * Carries only the instruction type, job id and section index. The chosen services and notes
     * are not passed on this move.
     */
    private data class ActionCameraFragmentToCloseoutInstructionNextSection(
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val jobId: String = "0",
        val sectionIndex: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cameraFragment_to_closeout_instruction_next_section

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The storage method is chosen by checking the enum class, not the value. If the class
            // were neither Parcelable nor Serializable, instructiontype would be left out of the
            // Bundle and a reader would fall back to its default.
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

    /**
     * Sends the job id, the instruction type, the chosen services and the notes to the upload
     * sheet, but no section index.
     */
    private data class ActionCameraFragmentToUploadImageBottomSheetDialog(
        val jobId: String = "0",
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val selectedServices: String? = null,
        val notes: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_cameraFragment_to_uploadImageBottomSheetDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("jobId", this.jobId)
            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putParcelable("instructiontype", this.instructiontype as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putSerializable("instructiontype", this.instructiontype as Serializable)
            }
            // putString accepts null, so a null selectedServices or notes is stored as a null
            // value under its key, and the args readers keep it as null.
            result.putString("selectedServices", this.selectedServices)
            result.putString("notes", this.notes)
            return result
        }
    }

    /**
     * Passes all five camera arguments under the same keys and types that PermissionsFragmentArgs
     * reads, so the permissions screen receives the full camera state.
     */
    private data class ActionCameraToPermissions(
        val jobId: String = "0",
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val sectionIndex: Int = 0,
        val selectedServices: String? = null,
        val notes: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_camera_to_permissions

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("jobId", this.jobId)
            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putParcelable("instructiontype", this.instructiontype as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putSerializable("instructiontype", this.instructiontype as Serializable)
            }
            result.putInt("sectionIndex", this.sectionIndex)
            result.putString("selectedServices", this.selectedServices)
            result.putString("notes", this.notes)
            return result
        }
    }

    public companion object {
        /**
         * This factory takes instructiontype before jobId, unlike the other two factories, so
         * callers that use positional arguments must follow this order.
         */
        public fun actionCameraFragmentToCloseoutInstructionNextSection(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
                ActionCameraFragmentToCloseoutInstructionNextSection(instructiontype, jobId,
                    sectionIndex)

        public fun actionCameraFragmentToUploadImageBottomSheetDialog(
            jobId: String = "0",
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            selectedServices: String? = null,
            notes: String? = null
        ): NavDirections = ActionCameraFragmentToUploadImageBottomSheetDialog(jobId, instructiontype,
            selectedServices, notes)

        /**
         * Unlike the other two factories, this one has no default values, so every argument must
         * be supplied by the caller.
         */
        public fun actionCameraToPermissions(
            jobId: String,
            instructiontype: CloseOutInstructionType,
            sectionIndex: Int,
            selectedServices: String?,
            notes: String?
        ): NavDirections =
                ActionCameraToPermissions(jobId, instructiontype, sectionIndex, selectedServices,
            notes)
    }
}
