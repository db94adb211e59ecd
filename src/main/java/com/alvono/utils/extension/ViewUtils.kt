/*
 * Adds Context extensions for common chores: tinting and loading drawables and colours, reading a
 * media item's creation time and the app's version, hiding the keyboard and checking permissions.
 * Others launch external apps for email, SMS, maps, URLs and PDFs, or open a full-screen image
 * viewer. Each launcher catches the case where no app handles the intent and either shows a toast
 * or does nothing, so callers get no result back.
 */
package com.alvono.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer

fun Context.tintedDrawable(drawableId: Int, color: Int): Drawable? {
    val drawable: Drawable? =
        drawableId.let { ContextCompat.getDrawable(this, it) }
    // mutate() gives this drawable its own state, so the colour filter does not tint other users
    // of the same resource.
    drawable?.mutate()
    drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

fun Context.getColorCompat(id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(id: Int) = ContextCompat.getDrawable(this, id)

/**
 * Returns DATE_ADDED from the first row, which MediaStore stores in seconds since the epoch. It
 * returns null when the query gives no cursor or anything throws; an empty cursor makes getLong
 * throw, so it also ends as null.
 */
fun Context.getFileCreationTime(contentUri: Uri): Long? {
    val proj = arrayOf(MediaStore.Images.Media.DATE_ADDED)
    var result: Long
    try {
        val cursor: Cursor? = contentResolver.query(contentUri, proj, null, null, null)
        if (cursor == null) {
            return null
        } else {
            cursor.use { c ->
                c.moveToFirst()
                result = c.getLong(c.getColumnIndexOrThrow(proj[0]))
            }
        }
        return result
    } catch (e: Exception) {
        Log.e("getRealPath error ", "exception: $e");
    }
    return null
}

fun Context.getVersionName(): String? {
    val pInfo: PackageInfo? = try {
        packageManager.getPackageInfo(
            packageName,
            0
        )
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    // The fallback text comes back in place of a version name, so callers cannot tell it apart
    // from a real name by its type.
    return if (pInfo == null) "Could not fetch version." else pInfo.versionName
}

fun Context.getVersionCode(): String {
    val pInfo: PackageInfo? = try {
        packageManager.getPackageInfo(
            packageName,
            0
        )
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    // versionCode is the int field, turned into a decimal string, so 42 becomes "42"; on lookup
    // failure the fallback text is returned instead.
    return pInfo?.versionCode?.toString() ?: "Could not fetch Code."
}

fun Context.hideKeyboard(view: View) {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True on API levels below 29 (Q).
 */
fun needsStoragePermission() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.sendEmail(body: String, subject: String? = null, email: String? = null) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with mailto: data limits the handlers to email apps.
        intent.data = Uri.parse("mailto:")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The recipient is added only when the address passes isValidEmail; email!! assumes that
        // check fails for null.
        if (email.isValidEmail()) {
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email!!))
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, "Email app not found", Toast.LENGTH_SHORT).show()
    }
}

fun Context.showImageViewer(
    imageViewTransformFrom: ImageView,
    i: Int,
    list: List<String>?
) {
    // Glide loads each URL in list into the viewer's ImageView; i is the index shown first, and
    // the open transition starts from imageViewTransformFrom.
    StfalconImageViewer.Builder(this, list, { view, image -> loadImageWithGlide(view, image) })
        .withStartPosition(i)
        .allowZooming(true)
        .allowSwipeToDismiss(true)
        .withHiddenStatusBar(false)
        .withBackgroundColor(Color.parseColor("#A0000000"))
        .withTransitionFrom(imageViewTransformFrom)
        .show()
}

private fun loadImageWithGlide(
    view: ImageView,
    image: String
) {
    Glide.with(view.context).load(image).into(view)
}

fun Context.openMap(latlngSeperatedwithComma: String) {
    // Expects "lat,lng", such as "12.97,77.59", which is appended to the navigation URI without
    // encoding.
    val gmmIntentUri = Uri.parse("google.navigation:q=" + latlngSeperatedwithComma)

    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // Setting the package restricts the intent to that one app; if it is not installed, the toast
    // is shown.
    mapIntent.setPackage("com.google.android.apps.maps")
    try {
        startActivity(mapIntent)
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(this, "Google map not found", Toast.LENGTH_SHORT).show()
    }
}

fun Context.sendSms(body: String, phone: String? = null) {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // A null phone gives a plain "sms:", which opens the compose screen with no recipient.
        intent.data = Uri.parse("sms:" + (phone ?: ""))
        intent.putExtra("sms_body", body)
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, "Messaging app not found", Toast.LENGTH_SHORT).show()
    }
}


fun Context.openUrl(url: String) {
    // An empty url returns at once; a missing handler is swallowed with no feedback.
    if (url.isEmpty()) return

    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    } catch (ex: ActivityNotFoundException) {
    }
}

fun Context.showToast(message : String, duration : Int) {
    Toast.makeText(this, message, duration).show()
}

fun Context.openChat(body: String? = null) {
    try {
        // The recipient is fixed in the URI, and body is prefilled through the sms_body extra.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:5555550100"))
        intent.putExtra("sms_body", body)
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
    }
}

/**
 * Opens this app's page in the Play Store.
 */
fun Context.openAppInStore() {
    openUrl("market://details?id=$packageName")
}

/**
 * Opens the PDF at url in an app the user picks from those that view PDFs.
 */
fun Context.openWithExternalApp(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "application/pdf")
    // NEW_TASK allows starting from a non-Activity context, and the read grant lets the chosen app
    // open a content: uri; the chooser intent gets NEW_TASK too, because it is the intent actually
    // started.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
    try {
        startActivity(Intent.createChooser(intent, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (ex: ActivityNotFoundException) {
    }
}
