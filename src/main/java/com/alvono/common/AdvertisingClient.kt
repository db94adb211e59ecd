/*
 * Reads the device advertising id off the main thread and stores it in preferences when it is
 * present. It returns the id as a string, or "-1" when no provider exists, the lookup throws, or
 * the id is null.
 */
package com.alvono.common

import android.app.Application
import androidx.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preferences.PreferenceManager
import timber.log.Timber

class AdvertisingClient(
    val context: Application,
    val preferenceManager: PreferenceManager
) {

    /**
     * Runs on Dispatchers.IO because the future's get() below blocks until the lookup finishes.
     */
    suspend fun execute() = withContext(Dispatchers.IO) {
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            try {
                val adIdInfoFuture =
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                val advertisingId1 = adIdInfoFuture.get()
                val id = advertisingId1?.id
                if (id != null) preferenceManager.setAdvertisingId(id)
                val advertisingId = advertisingId1?.id ?: "-1"
                advertisingId

            } catch (exception: Exception) {
                Timber.d(exception)
                "-1"
            }

        } else {
            Timber.e("advertising provider not available");
            "-1"
        }
    }

}
