/*
 * Rebuilds the camera screen's five navigation arguments from a Bundle, key by key, using the same
 * names that the directions classes write. Each argument is read only if its key is present;
 * otherwise it takes the constructor default. An empty Bundle therefore yields jobId "0",
 * BEFORE_PHOTOS_START, section 0 and two nulls. jobId and instructiontype are non-null and throw
 * when their key holds null, while selectedServices and notes may stay null.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

data class CloseOutCameraFragmentArgs(
    val jobId: String = "0",
    val instructiontype: com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val sectionIndex: Int = 0,
    val selectedServices: String? = null,
    val notes: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseOutCameraFragmentArgs {
            bundle.classLoader = CloseOutCameraFragmentArgs::class.java.classLoader
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __jobId = "0"
            }
            val __instructionType : CloseOutInstructionType?
            if (bundle.containsKey("instructiontype")) {
                // The check is on the enum class, not on the stored value. If
                // CloseOutInstructionType were neither Parcelable nor Serializable, every Bundle
                // holding this key would fail here, before the null check is reached.
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    // The cast is direct, so a non-null value of another type under this key
                    // throws ClassCastException instead of falling back to the default.
                    __instructionType = bundle.get("instructiontype") as CloseOutInstructionType?
                } else {
                    throw UnsupportedOperationException(CloseOutInstructionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__instructionType == null) {
                    throw IllegalArgumentException("Argument \"instructiontype\" is marked as non-null but was passed a null value.")
                }
            } else {
                __instructionType = CloseOutInstructionType.BEFORE_PHOTOS_START
            }
            val __sectionIndex : Int
            if (bundle.containsKey("sectionIndex")) {
                // getInt cannot return null, so no null check is needed here. A present key
                // holding a non-int value gives getInt's own fallback of 0.
                __sectionIndex = bundle.getInt("sectionIndex")
            } else {
                __sectionIndex = 0
            }
            val __selectedServices : String?
            if (bundle.containsKey("selectedServices")) {
                __selectedServices = bundle.getString("selectedServices")
            } else {
                __selectedServices = null
            }
            val __notes : String?
            if (bundle.containsKey("notes")) {
                __notes = bundle.getString("notes")
            } else {
                __notes = null
            }
            return CloseOutCameraFragmentArgs(__jobId, __instructionType,
                        __sectionIndex, __selectedServices, __notes)
        }
    }
}
