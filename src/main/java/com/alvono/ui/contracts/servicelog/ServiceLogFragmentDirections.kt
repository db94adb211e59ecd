/*
 * Builds the navigation actions that leave the service log screen, one to a log entry's details
 * and one to close-out instructions. Each action is a private NavDirections class that holds its
 * arguments as fields and packs them into a Bundle under fixed keys when navigation calls
 * getArguments. The outer constructor is private, so callers get instances only through the
 * companion factories. Equality and hashing cover every argument, so two actions built with the
 * same values compare equal.
 */
package com.alvono.ui.contracts.servicelog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class ServiceLogFragmentDirections private constructor() {
    /**
     * Navigation to the details screen; both arguments are required and have no defaults.
     */
    private class ActionToServiceLogDetailsFragment(
        private val id: String,
        private val workLogDetail: ContractWorkLogDetail
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_serviceLogFragment_to_serviceLogDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            // The argument type is checked at run time: the detail is stored as Parcelable when it
            // implements that, otherwise as Serializable, and navigation fails with
            // UnsupportedOperationException if it is neither.
            if (Parcelable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java)) {
                result.putParcelable("workLogDetail", workLogDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java)) {
                result.putSerializable("workLogDetail", workLogDetail as Serializable)
            } else {
                throw UnsupportedOperationException(ContractWorkLogDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToServiceLogDetailsFragment) return false
            if (id != other.id) return false
            if (workLogDetail != other.workLogDetail) return false
            return true
        }

        /**
         * Combines the two field hashes with the multiplier 31, matching the two fields compared
         * in equals.
         */
        override fun hashCode(): Int = 31 * id.hashCode() + workLogDetail.hashCode()

        override fun toString(): String =
            "ActionServiceLogFragmentToServiceLogDetailsFragment(id=${id}, workLogDetail=${workLogDetail})"
    }

    /**
     * Every argument has a default, so the action can be built with none, which gives
     * BEFORE_PHOTOS_START, job "0" and section 0.
     */
    private class ActionToCloseoutinstructionFragment(
        private val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
        private val jobId: String = "0",
        private val sectionIndex: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_serviceLogFragment_to_closeoutinstructionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The instruction type goes through the same run-time type check as the details
            // action, and jobId and sectionIndex are stored directly after it.
            if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putParcelable("instructiontype", instructiontype as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                result.putSerializable("instructiontype", instructiontype)
            }
            result.putString("jobId", this.jobId)
            result.putInt("sectionIndex", this.sectionIndex)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToCloseoutinstructionFragment) return false
            if (instructiontype != other.instructiontype) return false
            if (jobId != other.jobId) return false
            if (sectionIndex != other.sectionIndex) return false
            return true
        }

        /**
         * Folds the three fields in the same order as equals; for example, a sectionIndex of 2
         * adds 2 after the running value is multiplied by 31.
         */
        override fun hashCode(): Int {
            var result = instructiontype.hashCode()
            result = 31 * result + jobId.hashCode()
            result = 31 * result + sectionIndex
            return result
        }

        override fun toString(): String =
            "ActionServiceLogFragmentToCloseoutinstructionFragment(instructiontype=${instructiontype}, jobId=${jobId}, sectionIndex=${sectionIndex})"
    }

    companion object {
        fun actionToCloseoutInstruction(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
            ActionToCloseoutinstructionFragment(instructiontype, jobId, sectionIndex)

        fun actionToServiceLogDetails(
            id: String,
            workLogDetail: ContractWorkLogDetail
        ): NavDirections =
            ActionToServiceLogDetailsFragment(id, workLogDetail)
    }
}
