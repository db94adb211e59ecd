/*
 * Builds the navigation actions that lead from the contract screen to contract details and to
 * close-out instructions. Each companion function wraps its arguments in a private data class
 * implementing NavDirections. The navigation component then reads the action id and the Bundle,
 * whose fixed keys the destination must read back under the same names.
 */
package com.alvono.ui.contracts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

class ContractNavDirections {
    companion object {
        fun contractDetailsAction(id: String): NavDirections =
            ContractDetailsAction(
                id = id
            )

        /**
         * The defaults match the data class defaults, so a call with no arguments yields
         * BEFORE_PHOTOS_START, job "0" and section 0.
         */
        fun closeOutInstructionAction(
            instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
            jobId: String = "0",
            sectionIndex: Int = 0
        ): NavDirections =
            CloseOutInstructionAction(
                instructiontype = instructiontype,
                jobId = jobId,
                sectionIndex = sectionIndex
            )
    }

    private data class ContractDetailsAction(
        private val id: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_nav_contract_to_contractDetailsFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "id" has to match the argument name that the details destination reads.
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String =
            "ActionNavContractToContractDetailsFragment(id=$id)"
    }

    private data class CloseOutInstructionAction(
        private val instructiontype: CloseOutInstructionType =
            CloseOutInstructionType.BEFORE_PHOTOS_START,
        private val jobId: String = "0",
        private val sectionIndex: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_nav_contract_to_closeoutinstructionFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The storage method is chosen by checking the type's class at runtime. Parcelable
                // is tried first, then Serializable, and if the class is neither, no
                // instructiontype entry goes into the bundle.
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putParcelable("instructiontype", this.instructiontype as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    result.putSerializable("instructiontype", this.instructiontype as Serializable)
                }
                result.putString("jobId", this.jobId)
                result.putInt("sectionIndex", this.sectionIndex)
                return result
            }

        override fun toString(): String =
            "ActionNavContractToCloseoutinstructionFragment(instructiontype=$instructiontype, jobId=$jobId, sectionIndex=$sectionIndex)"
    }
}
