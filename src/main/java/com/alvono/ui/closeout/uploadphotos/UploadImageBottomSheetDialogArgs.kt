/*
 * Holds the four navigation arguments of the upload-image bottom sheet and rebuilds them from a
 * Bundle. fromBundle reads each key on its own: an absent key gets a default, and an explicit null
 * is rejected for the two non-null fields. It then passes the values to the constructor. equals,
 * hashCode and toString all cover the same four fields, so two instances built from equal bundles
 * compare equal.
 */
package com.alvono.ui.closeout.uploadphotos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import java.io.Serializable

/**
 * Constructor defaults match the fallbacks fromBundle uses for absent keys, so a direct
 * construction and an empty bundle both give jobId "0" and BEFORE_PHOTOS_START.
 */
class UploadImageBottomSheetDialogArgs(
        public val jobId: String = "0",
        public val instructiontype: CloseOutInstructionType =
                CloseOutInstructionType.BEFORE_PHOTOS_START,
        public val selectedServices: String? = null,
        public val notes: String? = null
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared rather than using an is-check, so only another instance of
        // this class can be equal.
        if (other == null || other::class != this::class) return false

        other as UploadImageBottomSheetDialogArgs

        if (jobId != other.jobId) return false
        if (instructiontype != other.instructiontype) return false
        if (selectedServices != other.selectedServices) return false
        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, and a null optional adds 0. With both
        // optionals null the result is 961 × (31 × jobId hash + instructiontype hash), and Int
        // overflow wraps silently.
        var result = jobId.hashCode()
        result = 31 * result + instructiontype.hashCode()
        result = 31 * result + (selectedServices?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UploadImageBottomSheetDialogArgs(jobId=$jobId, " +
                "instructiontype=$instructiontype, selectedServices=$selectedServices, " +
                "notes=$notes)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UploadImageBottomSheetDialogArgs {
            // This is set before any read so the instructiontype value can be restored with this
            // class's loader.
            bundle.classLoader = UploadImageBottomSheetDialogArgs::class.java.classLoader
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                // A key that is present but holds null is an error, unlike a missing key, which
                // falls back to "0".
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __jobId = "0"
            }
            val __instructiontype : CloseOutInstructionType?
            if (bundle.containsKey("instructiontype")) {
                // The type is checked before reading, so a type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(CloseOutInstructionType::class.java) || Serializable::class.java.isAssignableFrom(CloseOutInstructionType::class.java)) {
                    __instructiontype =
                            bundle.get("instructiontype") as CloseOutInstructionType?
                } else {
                    throw UnsupportedOperationException(CloseOutInstructionType::class.java.name	+" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__instructiontype == null) {
                    throw IllegalArgumentException("Argument \"instructiontype\" is marked as non-null but was passed a null value.")
                }
            } else {
                __instructiontype = CloseOutInstructionType.BEFORE_PHOTOS_START
            }
            val __selectedServices : String?
            if (bundle.containsKey("selectedServices")) {
                // The two optional strings are not checked, so both a missing key and a stored
                // null give null.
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
            return UploadImageBottomSheetDialogArgs(__jobId, __instructiontype,
                    __selectedServices, __notes)
        }
    }
}
