/*
 * Builds the navigation directions that leave the close-out instruction and checklist screens,
 * each a NavDirections pairing a fixed action resource id with a Bundle of arguments. Every
 * direction is a private data class, so the companion factory functions are the only way to obtain
 * one, and callers see only the NavDirections interface. Arguments are copied into a fresh Bundle
 * each time getArguments runs, under key strings that must match the argument names the
 * destination declares. Omitted arguments fall back to jobId "0", instruction type
 * BEFORE_PHOTOS_START, section 0 and null text fields.
 */
package com.alvono.ui.closeout.closeoutinstruction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only scopes the nested
 * directions and the companion factories.
 */
class CloseOutInstructionFragmentDirections private constructor() {
    /**
     * Direction from the checklist screen to the camera, carrying the job, instruction type,
     * section and the optional services and notes text.
     */
    private data class ActionCloseoutCheckListFragmentToCameraFragment(
        val jobId: String = "0",
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val sectionIndex: Int = 0,
        val selectedServices: String? = null,
        val notes: String? = null
    ) : NavDirections {
        /**
         * Because these are data classes, two directions built with equal arguments compare equal,
         * while each call here still returns a new Bundle.
         */
        override fun getArguments() =
            Bundle().apply {
                putString("jobId", jobId)
                            // The check is on the declared class, not the value, so the same
                            // branch runs on every call; a type that is neither Parcelable nor
                            // Serializable leaves the instructiontype key out of the bundle
                            // entirely.
                            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putParcelable("instructiontype", this@ActionCloseoutCheckListFragmentToCameraFragment.instructiontype as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putSerializable("instructiontype", this@ActionCloseoutCheckListFragmentToCameraFragment.instructiontype as Serializable)
                            }
                putInt("sectionIndex", sectionIndex)
                        
                // Null services or notes are stored as null under their keys, so the receiver
                // finds the key present with a null value.
                putString("selectedServices", selectedServices)
                putString("notes", notes)
                    }

        override fun getActionId(): Int {
            return R.id.action_closeout_check_list_fragment_to_cameraFragment
        }
    }

    /**
     * Direction from the checklist to the close checklist; unlike the camera directions it takes
     * the instruction type first and carries no services or notes.
     */
    private data class ActionCloseoutCheckListFragmentToCloseChecklist(
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val jobId: String = "0",
        val sectionIndex: Int = 0
    ) : NavDirections {
        override fun getArguments() =
            Bundle().apply {
                            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putParcelable("instructiontype", this@ActionCloseoutCheckListFragmentToCloseChecklist.instructiontype as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putSerializable("instructiontype", this@ActionCloseoutCheckListFragmentToCloseChecklist.instructiontype as Serializable)
                            }
                putString("jobId", jobId)
                putInt("sectionIndex", sectionIndex)
                    }

        override fun getActionId(): Int {
            return R.id.action_closeout_check_list_fragment_to_close_checklist
        }
    }

    private data class ActionCloseoutInstructionFragmentToCameraFragment(
        val jobId: String = "0",
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val sectionIndex: Int = 0,
        val selectedServices: String? = null,
        val notes: String? = null
    ) : NavDirections {
        override fun getArguments() =
            Bundle().apply {
                putString("jobId", jobId)
                            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putParcelable("instructiontype", this@ActionCloseoutInstructionFragmentToCameraFragment.instructiontype as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putSerializable("instructiontype", this@ActionCloseoutInstructionFragmentToCameraFragment.instructiontype as Serializable)
                            }
                putInt("sectionIndex", sectionIndex)
                        
                putString("selectedServices", selectedServices)
                putString("notes", notes)
                    }

        override fun getActionId(): Int {
            return R.id.action_closeoutinstructionFragment_to_cameraFragment
        }
    }

    /**
     * Resend-email direction; its only argument has no default and is stored under the key jobID,
     * with a capital D, unlike the jobId key of the other directions.
     */
    private data class ActionCloseoutinstructionFragmentToResendEmailDialog(
        val jobID: String
    ) : NavDirections {
        override fun getArguments() =
            Bundle().apply {
                putString("jobID", jobID)
            }

        override fun getActionId(): Int = R.id.action_closeoutinstructionFragment_to_resendEmailDialog
    }

    /**
     * Upload bottom-sheet direction: the same arguments as the camera direction except that no
     * sectionIndex is put into the bundle.
     */
    private data class ActionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(
        val jobId: String = "0",
        val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        val selectedServices: String? = null,
        val notes: String? = null
    ) : NavDirections {
        override fun getArguments() =
            Bundle().apply {
                putString("jobId", jobId)
                            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putParcelable("instructiontype", this@ActionCloseoutinstructionFragmentToUploadImageBottomSheetDialog.instructiontype as Parcelable)
                            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                                putSerializable("instructiontype", this@ActionCloseoutinstructionFragmentToUploadImageBottomSheetDialog.instructiontype as Serializable)
                            }
                            putString("selectedServices", selectedServices)
                putString("notes", notes)
                    }

        override fun getActionId(): Int {
            return R.id.action_closeoutinstructionFragment_to_uploadImageBottomSheetDialog
        }
    }

    /**
     * Factory functions mirror each data class's parameters and defaults, so a call such as
     * actionCloseoutCheckListFragmentToCloseChecklist(jobId = "42") yields a bundle with jobId
     * "42", sectionIndex 0 and instructiontype BEFORE_PHOTOS_START.
     */
    companion object {
        fun actionCloseoutCheckListFragmentToCameraFragment(
            jobId: String = "0",
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            sectionIndex: Int = 0,
            selectedServices: String? = null,
            notes: String? = null
        ): NavDirections =
            ActionCloseoutCheckListFragmentToCameraFragment(jobId, instructiontype, sectionIndex, selectedServices, notes)

        /**
         * Parameter order differs from the camera factories, with the instruction type first, so
         * positional calls that start with a job id string do not compile here; named arguments
         * avoid the mix-up.
         */
        fun actionCloseoutCheckListFragmentToCloseChecklist(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
            ActionCloseoutCheckListFragmentToCloseChecklist(instructiontype, jobId, sectionIndex)

        fun actionCloseoutInstructionFragmentToCameraFragment(
            jobId: String = "0",
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            sectionIndex: Int = 0,
            selectedServices: String? = null,
            notes: String? = null
        ): NavDirections =
            ActionCloseoutInstructionFragmentToCameraFragment(jobId, instructiontype, sectionIndex, selectedServices, notes)

        /**
         * The job id is required here; there is no default to fall back on.
         */
        fun actionCloseoutinstructionFragmentToResendEmailDialog(jobID: String): NavDirections =
            ActionCloseoutinstructionFragmentToResendEmailDialog(jobID)

        fun actionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(
            jobId: String = "0",
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            selectedServices: String? = null,
            notes: String? = null
        ): NavDirections =
            ActionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(jobId, instructiontype, selectedServices, notes)
    }
}
