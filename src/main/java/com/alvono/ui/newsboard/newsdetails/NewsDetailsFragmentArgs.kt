/*
 * Rebuilds the required news item from a fragment argument bundle under the key "newsDTo". This is
 * the counterpart of NewsBoardFragmentDirections' getArguments.
 */
package com.alvono.ui.newsboard.newsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alvono.data.db.dbmodel.news.NewsDTO
import java.io.Serializable

data class NewsDetailsFragmentArgs(
    val newsDTo: NewsDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal NewsDTO using this app's classes.
            bundle.classLoader = NewsDetailsFragmentArgs::class.java.classLoader
            val __newsDTo : NewsDTO?
            if (bundle.containsKey("newsDTo")) {
                // This is a class-level check. A NewsDTO that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException before the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(NewsDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsDTO::class.java)) {
                    __newsDTo = bundle.get("newsDTo") as NewsDTO?
                } else {
                    throw UnsupportedOperationException(NewsDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a null value both throw IllegalArgumentException, so the
                // constructor only ever receives a non-null item.
                if (__newsDTo == null) {
                    throw IllegalArgumentException("Argument \"newsDTo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsDTo\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailsFragmentArgs(__newsDTo)
        }
    }
}
