/*
 * Carries the optional job address between destinations. toBundle stores it under the key
 * "jobAddress" as Parcelable or Serializable, whichever JobAddress implements, and fromBundle
 * reads it back, giving null when the key is absent.
 */
package com.alvono.ui.contracts.addonsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.common.model.JobAddress
import java.io.Serializable

data class AddonBottomSheetFragmentArgs(
		val jobAddress: JobAddress? = null
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(JobAddress::class.java)) {
			result.putParcelable("jobAddress", this.jobAddress as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(JobAddress::class.java)) {
			result.putSerializable("jobAddress", this.jobAddress as Serializable?)
		}

		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AddonBottomSheetFragmentArgs {
			// The class loader is set first so the bundle can unmarshal the JobAddress class when
			// the value is read.
			bundle.setClassLoader(AddonBottomSheetFragmentArgs::class.java.classLoader)
			val __jobAddress: JobAddress?
			if (bundle.containsKey("jobAddress")) {
				// Reached only when the key exists; a JobAddress that is neither Parcelable nor
				// Serializable fails here, before the cast.
				if (!Parcelable::class.java.isAssignableFrom(JobAddress::class.java) && !Serializable::class.java.isAssignableFrom(
								JobAddress::class.java
						)
				) {
					throw UnsupportedOperationException("${JobAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
				}

				__jobAddress = bundle["jobAddress"] as JobAddress?
			} else {
				__jobAddress = null
			}

			return AddonBottomSheetFragmentArgs(__jobAddress)
		}
	}
}
