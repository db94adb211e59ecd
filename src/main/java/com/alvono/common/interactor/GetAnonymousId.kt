/*
 * Produces a per-device anonymous ID. A stored value is used if present; otherwise the ANDROID_ID
 * plus the device model is hashed with SHA-1 into hex. observeAnonymousId does this on a
 * computation thread through RxJava and saves the result to preferences. executeCoRoutine repeats
 * the same steps on the IO dispatcher without saving. Both return "ERROR" when no ANDROID_ID
 * exists.
 */
package com.alvono.common.interactor

import android.app.Application
import android.os.Build
import android.provider.Settings
import app.preferences.PreferenceManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAnonymousId( val app: Application,
                      private val preferences: PreferenceManager) {


    /**
     * The result is delivered on the main thread, so storeAnonymousId in doOnSuccess also runs
     * there; an ID that was already stored is written back unchanged.
     */
    fun observeAnonymousId() : Single<String> {
        return Single.fromCallable {

            resolveAnonymousId()
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                storeAnonymousId(it)
            }
    }


    private fun resolveAnonymousId() : String {


        return if (preferences.anonymousId.isBlank()) {
            var anonymousId: String? = ""

            val androidId = Settings.Secure.getString(
                app.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""


            if (androidId.isNotBlank()) {

                // Hashing ties the ID to both the ANDROID_ID and the model; if getSha1Hex fails
                // and returns null, the raw ANDROID_ID is used instead.
                val hashedId = getSha1Hex(androidId + Build.MODEL) ?: ""
                anonymousId = hashedId.ifBlank {
                    androidId
                }
            } else {
                return "ERROR"
            }

            anonymousId
        }else {
            preferences.anonymousId
        }
    }

    // "ERROR" means no ANDROID_ID was available; it is never stored
    private fun storeAnonymousId( resolvedId: String ) {
        if(resolvedId != "ERROR") {
            preferences.setAnonumousID(resolvedId)
        }
    }


    /**
     * Follows the same steps as resolveAnonymousId, but the result is not persisted, so a newly
     * derived ID is recomputed on every call until something else stores it.
     */
    suspend fun executeCoRoutine() : String = withContext(Dispatchers.IO) {

        if (preferences.anonymousId.isBlank()) {
            var anonymousId:String? = ""

            val androidId = Settings.Secure.getString(
                app.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""


            if (androidId.isNotBlank()) {

                val hashedId = getSha1Hex(androidId + Build.MODEL) ?: ""
                anonymousId = hashedId.ifBlank {
                    androidId
                }
            } else {
                return@withContext "ERROR"
            }


            return@withContext anonymousId

        } else {
            return@withContext preferences.anonymousId
        }
    }


    fun getSha1Hex(clearString: String): String? {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-1")
            messageDigest.update(clearString.toByteArray(charset("UTF-8")))
            val bytes = messageDigest.digest()
            val buffer = StringBuilder()
            for (b in bytes) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the first one,
                // which keeps leading zeros: byte 0x0a gives "10a", then "0a". The 20 digest bytes
                // give 40 characters.
                buffer.append(
                    Integer.toString((b.toInt() and 0xff) + 0x100, 16)
                        .substring(1)
                )
            }
            buffer.toString()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            null
        }
    }

}
