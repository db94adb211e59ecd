/*
 * Carries the required jobId string for the contract address list screen and rebuilds it from a
 * navigation Bundle.
 */
package com.alvono.ui.contracts.addresslist

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractAddressListFragmentArgs(
    val jobId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractAddressListFragmentArgs {
            // Sets the loader the Bundle uses if it has to unmarshal its contents.
            bundle.setClassLoader(ContractAddressListFragmentArgs::class.java.classLoader)
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            return ContractAddressListFragmentArgs(__jobId)
        }
    }
}
