package com.alvono.base

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.splash.SplashActivity
import com.valbenex.provider.R
import app.di.NetworkModule
import app.preferences.PreferenceManager
import com.alvono.data.db.ProviderDataBase
import com.alvono.repo.UserRepository
import com.alvono.repo.remotedata.UserRemoteDataSource
import com.valbenex.common.base.Result
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The host's part of starting the app under Robolectric: launching, following, reading and drawing screens. */
object AppHost {

    /**
     * Creates the content providers the manifest declares, as the system does when it starts the app's process
     * (Robolectric leaves them to the test): Firebase starts from one.
     */
    fun startProviders(app: Application) {
        ReflectionHelpers.setStaticField(ProviderDataBase::class.java, "INSTANCE", null) // a new process: no Room instance of an earlier test's
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
    }

    /** Logs the stand-in server's worker in as the OTP screen does: its tokens saved in the preferences. */
    fun logIn(app: Application, countryCode: String = "+1", phone: String = "5551234567", otp: String = "4321") = runBlocking {
        val preferences = PreferenceManager(app)
        val network = NetworkModule()
        val userService = network.provideUserService(
            network.provideRetrofit(network.provideOkHttpClient(AuthInterceptor(preferences), preferences, app)))
        val users = UserRepository(userService, UserRemoteDataSource(userService), preferences)
        check(users.generateOtp(countryCode, phone) is Result.Success)
        val session = (users.verifyOtp(otp, phone) as Result.Success).output
        preferences.saveAuthToken(session.authToken)
        preferences.setLoggedIn(true)
        preferences.saveUserId(session.userId)
        preferences.saveSessionToken((users.getSessionToken(session) as Result.Success).output.authToken!!)
    }

    /** Creates, starts and resumes the activity the intent names, as the system does for a started activity. */
    fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        return activity
    }

    /** Logs the worker in and starts the app from its launcher: the home screen the splash opens, settled. */
    fun home(app: Application): HomeScreenActivity {
        logIn(app)
        val home = follow(launch(Intent(app, SplashActivity::class.java))) as HomeScreenActivity
        settle(3000)
        return home
    }

    /** Taps an item of the home screen's drawer, as the user does; the fragment then shown, settled. */
    fun drawer(home: HomeScreenActivity, itemId: Int): Fragment {
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
        settle(3000)
        return shown(home)
    }

    /** The fragment the activity's navigation host shows. */
    fun shown(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until the activity starts another one (returned, launched) or the time is up (null). */
    fun follow(activity: Activity, seconds: Int = 20): Activity? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            if (next?.component != null) return launch(next)
            if (next != null) println("(${activity.javaClass.simpleName} asked the system for $next)")
            Thread.sleep(50)
        }
        return null
    }

    /** Runs the main looper for a while, so that the background work of the screen posts its results. */
    fun settle(millis: Long = 1500) {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < deadline)
    }

    /** The texts of the shown text views, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
