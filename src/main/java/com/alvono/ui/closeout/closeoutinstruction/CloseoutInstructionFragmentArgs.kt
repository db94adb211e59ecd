/*
 * Holds the three navigation arguments for the close-out instruction screen and converts them to
 * and from a Bundle. toBundle writes each argument under its own name. fromBundle reads them back,
 * using the constructor defaults for any missing key and rejecting a key that is present but holds
 * null.
 */
package com.alvono.ui.closeout.closeoutinstruction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults are BEFORE_PHOTOS_START, "0" and 0, so Args() and a Bundle with no keys give the
 * same values.
 */
data class CloseoutInstructionFragmentArgs(
    val instructiontype: CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val jobId: String = "0",
    val sectionIndex: Int = 0
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A Kotlin enum is Serializable and not Parcelable, so the putSerializable branch below is
        // the one that runs.
        if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
            result.putParcelable("instructiontype", this.instructiontype as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
            result.putSerializable("instructiontype", this.instructiontype as Serializable)
        }
        result.putString("jobId", this.jobId)
        result.putInt("sectionIndex", this.sectionIndex)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseoutInstructionFragmentArgs {
            // Sets the class loader so the serialized enum can be read back with this app's
            // classes.
            bundle.setClassLoader(CloseoutInstructionFragmentArgs::class.java.classLoader)
            val __instructiontype: CloseOutInstructionType?
            if (bundle.containsKey("instructiontype")) {
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java) || Serializable::class.java.isAssignableFrom(
                        CloseOutInstructionType::class.java
                    )
                ) {
                    // Reads the stored value back as the enum; an explicit null is caught on the
                    // next check.
                    __instructiontype = bundle.get("instructiontype") as CloseOutInstructionType?
                } else {
                    throw UnsupportedOperationException(
                        CloseOutInstructionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__instructiontype == null) {
                    throw IllegalArgumentException("Argument \"instructiontype\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the first step, matching the constructor default.
                __instructiontype = CloseOutInstructionType.BEFORE_PHOTOS_START
            }
            val _instructionType: CloseOutInstructionType = __instructiontype
            val __jobId: String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __jobId = "0"
            }
            val _jobId: String = __jobId
            // An Int cannot be null, so a missing key simply becomes 0.
            val __sectionIndex: Int = if (bundle.containsKey("sectionIndex")) {
                bundle.getInt("sectionIndex")
            } else {
                0
            }
            val _sectionIndex: Int = __sectionIndex
            return CloseoutInstructionFragmentArgs(_instructionType, _jobId, _sectionIndex)
        }
    }
}
