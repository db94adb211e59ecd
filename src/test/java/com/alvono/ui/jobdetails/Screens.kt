package com.alvono.ui.jobdetails

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.alvono.data.db.ProviderDataBase
import com.alvono.ui.home.HomeScreenActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import java.io.File

/** Play services' fused location (no Play services under Robolectric), answered from the LocationManager's last GPS fix. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(RuntimeEnvironment.getApplication()
        .getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
}

/** The home screen, the worker logged in, standing at the jobs' town with location granted. */
fun startAtHome(app: Application): HomeScreenActivity {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.8; longitude = -89.65; time = System.currentTimeMillis() })
    return AppHost.home(app)
}

/** The shown windows' root views (dialogs and sheets too), topmost last. */
private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

private fun shown(view: View): Sequence<View> = if (!view.isShown) emptySequence() else sequence {
    yield(view)
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
}

/** The texts shown in every window. */
fun texts(): List<String> = windows().flatMap { shown(it).filterIsInstance<TextView>().map { t -> t.text.toString().trim() }.filter(String::isNotEmpty).toList() }

private fun find(text: String): TextView? = windows().asReversed().firstNotNullOfOrNull { root ->
    shown(root).filterIsInstance<TextView>().lastOrNull { it.text.toString().trim().startsWith(text) || it.hint?.toString() == text }
}

/** Taps the shown view with the text (or the row holding it), scrolling the lists down to it as the user does. */
fun tap(text: String) {
    repeat(10) {
        var target: View = find(text) ?: run {
            windows().flatMap { shown(it).filterIsInstance<RecyclerView>().toList() }.forEach { it.scrollBy(0, it.height / 2) }
            AppHost.settle(300)
            return@repeat
        }
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        AppHost.settle(2000)
        return
    }
    throw AssertionError("no \"$text\" in ${texts()}")
}

/** Types into the shown field with that hint (or text). */
fun type(hint: String, text: String) {
    (find(hint) as EditText).setText(text)
    AppHost.settle(300)
}

/** Answers the screen's permission request as the user does in the system's dialog: all granted. */
fun grantAskedPermissions(activity: Activity) {
    val asked = shadowOf(activity).lastRequestedPermission!!.requestedPermissions
    shadowOf(activity.application).grantPermissions(*asked)
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
    AppHost.settle(2000)
}

/** Answers the picker the screen opened with a photo of the lawn, as the system's gallery does. */
fun pickPhoto(activity: Activity): File {
    val photo = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lawn.jpg")
    photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    AppHost.settle(2000)
    return photo
}

/** The job as the stand-in server holds it. */
fun StandInServer.job(id: String): JsonObject = stored("jobs").asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }

/** The job as the app's Room table holds it. */
fun storedJob(app: Application, id: String) = runBlocking { ProviderDataBase.getInstance(app).getContractDao().getById(id) }

/** Accepts the available lawn job, closes it out with its (empty) checklist and uploads: the upsell screen follows. */
fun closeOutTheAcceptedLawnJob(app: Application): HomeScreenActivity {
    val home = startAtHome(app)
    AppHost.drawer(home, com.valbenex.provider.R.id.nav_myjobs)
    tap("AVAILABLE"); tap("90 Maple Dr"); tap("ACCEPT JOB")
    tap("ACTIVE"); tap("90 Maple Dr"); tap("CLOSE OUT"); tap("SUBMIT & PROCEED")
    AppHost.settle(3000)
    return home
}

/** Every row the app's upsell table holds from now on (home uploads each and deletes it soon after). */
fun upsellRows(app: Application): List<upsell.UpSellDto> {
    val seen = ArrayList<upsell.UpSellDto>()
    ProviderDataBase.getInstance(app).getProviderDao().observeAll().observeForever { seen.addAll(it) }
    return seen
}

/** Lets time pass on the main thread, as it does for the user looking at the screen. */
fun letTimePass(millis: Long) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    AppHost.settle(300)
}
