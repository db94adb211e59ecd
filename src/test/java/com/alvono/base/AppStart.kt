package com.alvono.base

import android.app.Activity
import com.alvono.ui.splash.SplashActivity
import com.valbenex.provider.BuildConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import android.content.Intent
import java.io.File
import java.net.URI

/**
 * Starts the app from its launcher under Robolectric with the stand-in server running (see the README):
 *   mvn -B -q -o test -Dtest=AppStart [-Dlogin=true]
 * ProviderApplication comes from the manifest; SplashActivity is launched and each activity it starts is
 * followed; the last screen's visible texts are printed and its screenshot saved as target/app-start.png.
 * With -Dlogin=true the server's worker is logged in first, so the app goes on to its home screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        val server = StandInServer(URI(BuildConfig.BASE_URL).port)
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            AppHost.startProviders(app)
            if (System.getProperty("login") == "true") AppHost.logIn(app)
            var screen: Activity = AppHost.launch(Intent(app, SplashActivity::class.java))
            println("Started ${screen.javaClass.simpleName}")
            while (true) {
                screen = AppHost.follow(screen, 10) ?: break
                println("Started ${screen.javaClass.simpleName}")
            }
            AppHost.settle(3000)
            println("${screen.javaClass.simpleName} shows:")
            AppHost.visibleTexts(screen).forEach { println("  $it") }
            println("Screenshot: " + AppHost.screenshot(screen, File("target/app-start.png")).absolutePath)
        } finally {
            server.stop()
        }
    }
}
