/*
 * Builds the two navigation actions that leave the upload-image bottom sheet for the close-out
 * instruction screen: one for after complete contracts and one for before photos complete. Callers
 * use the companion factories, which wrap the arguments in private classes typed only as
 * NavDirections. The navigator then asks each action for its action id and for a Bundle holding
 * instructiontype, jobId and sectionIndex under fixed keys. Both actions carry identical fields
 * and defaults and differ only in the resource id they return.
 */
package com.alvono.ui.closeout.uploadphotos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class UploadImageBottomSheetDialogDirections {
    /**
     * The class is private, so instances come only from actionToAfterCompleteContracts, and its
     * defaults mirror that factory's defaults.
     */
    private class ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentAfterCompleteContracts(
            public val instructiontype: CloseOutInstructionType =
                    CloseOutInstructionType.BEFORE_PHOTOS_START,
            public val jobId: String = "0",
            public val sectionIndex: Int = 0
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getActionId(): Int =
                R.id.action_uploadImageBottomSheetDialog_to_closeoutinstructionFragmentAfterCompleteContracts

        /**
         * instructiontype is stored as Parcelable when the type implements it, otherwise as
         * Serializable. jobId and sectionIndex are always written as String and Int under their
         * own keys.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putParcelable("instructiontype", this.instructiontype as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putSerializable("instructiontype",
                            this.instructiontype as Serializable)
                }
                result.putString("jobId", this.jobId)
                result.putInt("sectionIndex", this.sectionIndex)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because the class itself is compared, this action never equals the before-photos
            // action, even when all three fields are identical.
            if (other == null || other::class != this::class) return false

            other as ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentAfterCompleteContracts

            if (instructiontype != other.instructiontype) return false
            if (jobId != other.jobId) return false
            if (sectionIndex != other.sectionIndex) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = instructiontype.hashCode()
            result = 31 * result + jobId.hashCode()
            // sectionIndex is added as-is, so two actions that differ only by sectionIndex 2 and 3
            // have hashes exactly one apart.
            result = 31 * result + sectionIndex
            return result
        }

        public override fun toString(): String {
            return "ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentAfterCompleteContracts(instructiontype=$instructiontype, " +
                    "jobId=$jobId, sectionIndex=$sectionIndex)"
        }
    }

    /**
     * This action has the same fields, defaults and bundle keys as the after-complete action; only
     * the action id it reports differs.
     */
    private class ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentBeforePhotosComplete(
            public val instructiontype: CloseOutInstructionType =
                    CloseOutInstructionType.BEFORE_PHOTOS_START,
            public val jobId: String = "0",
            public val sectionIndex: Int = 0
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getActionId(): Int =
                R.id.action_uploadImageBottomSheetDialog_to_closeoutinstructionFragmentBeforePhotosComplete

        /**
         * It uses the same Parcelable-before-Serializable order as the other action, so both
         * actions write instructiontype the same way.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putParcelable("instructiontype", this.instructiontype as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putSerializable("instructiontype",
                            this.instructiontype as Serializable)
                }
                result.putString("jobId", this.jobId)
                result.putInt("sectionIndex", this.sectionIndex)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentBeforePhotosComplete

            if (instructiontype != other.instructiontype) return false
            if (jobId != other.jobId) return false
            if (sectionIndex != other.sectionIndex) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = instructiontype.hashCode()
            result = 31 * result + jobId.hashCode()
            result = 31 * result + sectionIndex
            return result
        }

        public override fun toString(): String {
            return "ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentBeforePhotosComplete(instructiontype=$instructiontype, " +
                    "jobId=$jobId, sectionIndex=$sectionIndex)"
        }
    }

    /**
     * These factories are the only way to get either action from outside this class, and each call
     * returns a new instance.
     */
    public companion object {
        /**
         * Called with no arguments, it gives instructiontype BEFORE_PHOTOS_START, jobId "0" and
         * sectionIndex 0.
         */
        public fun actionToAfterCompleteContracts(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
                ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentAfterCompleteContracts(instructiontype,
                jobId, sectionIndex)

        /**
         * It takes the same parameters and defaults as actionToAfterCompleteContracts and differs
         * only in which action object it builds.
         */
        public fun actionToBeforePhotosComplete(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
                ActionUploadImageBottomSheetDialogToCloseoutinstructionFragmentBeforePhotosComplete(instructiontype,
                jobId, sectionIndex)
    }
}
