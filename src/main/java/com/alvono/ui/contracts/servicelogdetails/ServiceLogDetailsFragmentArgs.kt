/*
 * Carries the contract id and the work log detail to the details screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException when a key is
 * missing or holds null, so a returned instance always has both values. A ContractWorkLogDetail
 * type that is neither Parcelable nor Serializable is rejected with UnsupportedOperationException.
 */
package com.alvono.ui.contracts.servicelogdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import java.io.Serializable

data class ServiceLogDetailsFragmentArgs(
    val id: String,
    val workLogDetail: ContractWorkLogDetail
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceLogDetailsFragmentArgs {
            // The bundle must use this class's loader so it can unpack ContractWorkLogDetail,
            // which is an app class.
            bundle.classLoader = ServiceLogDetailsFragmentArgs::class.java.classLoader
            val __id : String
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __workLogDetail : ContractWorkLogDetail
            if (bundle.containsKey("workLogDetail")) {
                // The check is on the declared class, not the stored value, so its outcome is the
                // same on every call.
                if (Parcelable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContractWorkLogDetail::class.java)) {
                    // A stored value of another type fails the cast with ClassCastException rather
                    // than reaching the null check.
                    __workLogDetail = bundle.get("workLogDetail") as ContractWorkLogDetail? ?: throw IllegalArgumentException("Argument \"workLogDetail\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ContractWorkLogDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workLogDetail\" is missing and does not have an android:defaultValue")
            }
            return ServiceLogDetailsFragmentArgs(__id, __workLogDetail)
        }
    }
}
