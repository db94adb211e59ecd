package com.alvono.ui.jobdetails

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.valbenex.provider.BuildConfig
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import java.net.URI

/** Play services' fused location (no Play services under Robolectric), answered from the LocationManager's last GPS fix. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(
        RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
}

/** The shown windows' views, topmost last. */
fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

fun texts(): List<String> {
    val texts = ArrayList<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    windows().forEach(::walk)
    return texts
}

/** Taps the shown view with the text (or the row holding it), scrolling lists down to it as the user does. */
fun tap(text: String) {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString().trim() .startsWith(text)) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i))?.let { return it }
        return null
    }
    fun lists(view: View): List<RecyclerView> = if (view is RecyclerView && view.isShown) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
    repeat(10) {
        val found = windows().asReversed().firstNotNullOfOrNull(::find)
        if (found != null) {
            var target: View = found
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
            AppHost.settle()
            return
        }
        windows().flatMap(::lists).forEach { it.scrollBy(0, it.height / 2) }
        AppHost.settle(300)
    }
    throw AssertionError("no \"$text\" in " + texts())
}

/** Answers the permission request the screen made, as the user does in the system's dialog: all granted. */
fun grantAskedPermissions(activity: Activity) {
    val asked = shadowOf(activity).lastRequestedPermission!!.requestedPermissions
    shadowOf(activity.application).grantPermissions(*asked)
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
    AppHost.settle()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocation::class])
class JobDetailsTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)

    @After
    fun stop() = server.stop()

    private fun step(name: String, block: () -> Unit) = try { block() } catch (t: Throwable) { println("FAIL $name: $t"); t.printStackTrace(System.out) }

    private fun room(id: String) = kotlinx.coroutines.runBlocking { com.alvono.data.db.ProviderDataBase.getInstance(app).getContractDao().getById(id) }
    private fun job(id: String) = server.stored("jobs").asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }

    private fun start(): com.alvono.ui.home.HomeScreenActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.8; longitude = -89.65; time = System.currentTimeMillis() })
        return AppHost.home(app)
    }

    @Test
    fun exploreTimerChecklist() {
        val home = start()
        AppHost.drawer(home, com.valbenex.provider.R.id.nav_myjobs)
        step("open") { tap("8 Pine Rd"); AppHost.settle(2000); println("SHOWN " + AppHost.shown(home)); println("J2 " + texts()) }
        step("timer") {
            tap("START"); AppHost.settle(2000); println("TIMER1 " + texts() + " " + job("j2").get("timer"))
            tap("PAUSE"); AppHost.settle(2000); println("TIMER2 " + texts() + " " + job("j2").get("timer"))
            tap("START"); AppHost.settle(2000)
        }
        step("checklist") {
            tap("CLOSE OUT"); AppHost.settle(2000); println("SHOWN " + AppHost.shown(home)); println("CHECK " + texts())
            tap("Driveway plowed"); tap("Walkways shoveled"); println("CHECKED " + texts())
            tap("SUBMIT"); AppHost.settle(4000); println("UPLOAD " + texts() + " uploads " + server.stored("uploads"))
            val next = AppHost.follow(home, 5)
            println("NEXT " + next + " " + (next?.let { texts() }))
        }
    }

    @Test
    fun exploreCamera() {
        val home = start()
        org.robolectric.shadows.ShadowLog.stream = System.out
        java.util.logging.Logger.getLogger("java.lang.Runtime").apply { level = java.util.logging.Level.ALL; addHandler(java.util.logging.ConsoleHandler().apply { level = java.util.logging.Level.ALL }) }
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("UNCAUGHT in $t"); e.printStackTrace(System.out) }
        step("camera") {
            tap("34 Oak Ave"); AppHost.settle(2000)
            println("J1 " + texts())
            tap("BEGIN JOB"); tap("LAUNCH"); AppHost.settle(2000)
            println("SHOWN " + AppHost.shown(home) + " asked " + shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
            grantAskedPermissions(home); AppHost.settle(3000)
            println("SHOWN " + AppHost.shown(home)); println("CAMERA " + texts())
        }
        step("gallery") {
            val file = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "lawn.jpg")
            file.outputStream().use { android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            home.findViewById<View>(com.valbenex.provider.R.id.textView_gallery).performClick(); AppHost.settle()
            val request = shadowOf(home).nextStartedActivityForResult
            println("PICK " + request?.intent + " rc " + request.requestCode + " keys " + ReflectionHelpers.getField<Any>(home.activityResultRegistry, "mRcToKey") + " launched " + ReflectionHelpers.getField<Any>(home.activityResultRegistry, "mLaunchedKeys") + " deque " + ReflectionHelpers.getField<java.util.ArrayDeque<Any>>(AppHost.shown(home).parentFragmentManager, "mLaunchedFragments").map { ReflectionHelpers.getField<Any>(it, "mWho").toString() + "/" + ReflectionHelpers.getField<Any>(it, "mRequestCode") } + " camera " + ReflectionHelpers.getField<Any>(AppHost.shown(home), "mWho"))
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            AppHost.settle(2000)
            println("PICKED " + texts() + " room " + room("j1")?.beforePhoto?.photoKeys?.map { it.localPath })
            val camera = AppHost.shown(home) as com.alvono.ui.closeout.closeoutcamera.CloseOutCameraFragment
            println("VM " + camera.viewModel.report?.beforePhoto?.photoKeys?.map { it.localPath } + " items " + camera.viewModel.flexibleItems.map { it.photoKey.localPath } + " sel " + camera.viewModel.selectedItem.value?.photoKey + " complete " + camera.viewModel.photosComplete.value)
        }
        step("upload") {
            val toolbar = AppHost.shown(home).requireView().findViewById<androidx.appcompat.widget.Toolbar>(com.valbenex.provider.R.id.toolbar)
            println("MENU upload visible " + toolbar?.menu?.findItem(com.valbenex.provider.R.id.upload)?.isVisible)
            toolbar.menu.performIdentifierAction(com.valbenex.provider.R.id.upload, 0); AppHost.settle(5000)
            println("SHOWN " + AppHost.shown(home)); println("UPLOADED " + texts() + " uploads " + server.stored("uploads"))
        }
    }

    @Test
    fun exploreOthers() {
        val home = start()
        AppHost.drawer(home, com.valbenex.provider.R.id.nav_myjobs)
        step("accept") {
            tap("AVAILABLE"); AppHost.settle(2000); tap("90 Maple Dr"); AppHost.settle(2000); println("J4 " + texts())
            tap("ACCEPT JOB"); AppHost.settle(3000); println("SHOWN " + AppHost.shown(home)); println("ACCEPTED " + texts() + " state " + job("j4").get("state"))
        }
        step("bid") {
            tap("AVAILABLE"); AppHost.settle(2000); tap("17 Cedar Ct"); AppHost.settle(2000); println("J5 " + texts())
            tap("SUBMIT A BID"); AppHost.settle(2000); println("SHOWN " + AppHost.shown(home)); println("BID " + texts())
            tap("SEND TO"); AppHost.settle(); println("EMPTY " + texts())
        }
        step("aerial") {
            home.onBackPressed(); AppHost.settle(); home.onBackPressed(); AppHost.settle(2000)
            println("SHOWN " + AppHost.shown(home))
            tap("ACTIVE"); AppHost.settle(2000); tap("51 Birch Ln"); AppHost.settle(2000); println("J3 " + texts())
            tap("CLOSE OUT"); AppHost.settle(3000); println("SHOWN " + AppHost.shown(home)); println("AERIAL " + texts() + " state " + job("j3").get("state"))
            tap("RESEND"); AppHost.settle(2000); println("RESEND " + texts())
            tap("SEND"); AppHost.settle(2000); println("SENT " + texts() + " " + server.stored("sentEmails"))
        }
    }
}
