/*
 * Reads the permissions screen's arguments out of a Bundle, using the same five keys and defaults
 * that CloseOutCameraFragmentDirections writes for the move to this screen. Each key is checked
 * with containsKey first, so a missing key gives the constructor default. A present key holding
 * null fails only for the non-null jobId and instructiontype. For example, a Bundle with only
 * sectionIndex 2 yields jobId "0", BEFORE_PHOTOS_START, section 2, and null services and notes.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

data class PermissionsFragmentArgs(
    val jobId: String = "0",
    val instructiontype: com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType = CloseOutInstructionType.BEFORE_PHOTOS_START,
    val sectionIndex: Int = 0,
    val selectedServices: String? = null,
    val notes: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionsFragmentArgs {
            // The class loader is set before any get call so that a parcelled instructiontype can
            // be resolved to this app's enum class.
            bundle.classLoader = PermissionsFragmentArgs::class.java.classLoader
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
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    // The value is cast straight from get, so a value of another type under this
                    // key throws ClassCastException instead of taking the default.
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
            return PermissionsFragmentArgs(__jobId, __instructionType,
                        __sectionIndex, __selectedServices, __notes)
        }
    }
}
