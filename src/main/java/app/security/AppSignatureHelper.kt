/*
 * Computes a text fingerprint of the app's own signing certificates, read through the package
 * manager.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHelper {
    // Joins the Base64 SHA-1 digests of the app's signing certificates with ':'.
    // Returns an empty string when the package or the digest algorithm is unavailable.
    @JvmStatic
    fun getAppSignatureHash(ctx: Context): String {
        return try {
            @Suppress("DEPRECATION") val signatures = ctx.packageManager.getPackageInfo(
                ctx.packageName, PackageManager.GET_SIGNATURES
            ).signatures
            val appSignature = StringBuilder()
            // digest() resets the MessageDigest, so each signature is hashed on its own and not
            // chained to the one before.
            val digest = MessageDigest.getInstance("SHA1")
            signatures?.forEach { signature: Signature ->
                digest.update(signature.toByteArray())
                // Base64.DEFAULT ends each encoding with a newline, so every part has one before
                // its ':' separator.
                appSignature.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT)).append(":")
            }
            // When there are no signatures the builder stays empty and the result is an empty
            // string.
            if (appSignature.isNotEmpty()) {
                appSignature.setLength(appSignature.length - 1)
            }
            appSignature.toString()
        } catch (notFound: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
