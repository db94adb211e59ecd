/*
 * Drives onboarding from the splash screen with no login: a phone number is typed and sent with
 * the keyboard's done action. The StandInServer then decides the next page. It may be the OTP
 * entry, a sign-up offer for an unknown number, or an error for a wrong OTP or a short number. The
 * shown helper reads the top fragment of the onboarding nav host, and the assertions read the
 * login state back through PreferenceManager.
 */
package com.alvono.ui.onboardingpage

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.preferences.PreferenceManager
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.alvono.base.AppHost
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.onboardingpage.createaccount.NoNumberExistsBottomSheet
import com.alvono.ui.onboardingpage.createaccount.SignUpWebFragment
import com.alvono.ui.onboardingpage.enterotp.EnterOTPFragment
import com.alvono.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputEditText
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URI
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    private val app = RuntimeEnvironment.getApplication().also { AppHost.startProviders(it) }
    private val server = StandInServer(URI(BuildConfig.BASE_URL).port)
    /**
     * Read after each test's steps, so it shows what the app stored about the login.
     */
    private val preferences = PreferenceManager(app)

    @After
    fun stop() = server.stop()

    /** The onboarding screen the splash opens without a login, with the phone number entered and sent. */
    private fun submitPhoneNumber(number: String): OnBoardingActivity {
        // With no login, the splash leads to the onboarding activity, and the cast fails the test
        // if it leads elsewhere.
        val onBoarding = AppHost.follow(AppHost.launch(Intent(app, SplashActivity::class.java))) as OnBoardingActivity
        onBoarding.findViewById<TextInputEditText>(R.id.phoneNumberInput).apply {
            setText(number)
            // IME_ACTION_DONE stands for the keyboard's done key, which sends the number without a
            // separate button tap.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        AppHost.settle()
        return onBoarding
    }

    private fun shown(activity: OnBoardingActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment)!!.childFragmentManager.fragments.last()

    @Test
    fun theOtpSentToAKnownNumberLogsInAndOpensHome() {
        // The number is typed with brackets, a space and a dash, while other tests type plain
        // digits.
        val onBoarding = submitPhoneNumber("(555) 123-4567")
        assertTrue(shown(onBoarding) is EnterOTPFragment)

        // There is no submit tap: entering the four digits alone leads to the check and the move
        // to home.
        onBoarding.findViewById<PinEntryEditText>(R.id.editText_OTP).setText("4321")

        assertTrue(AppHost.follow(onBoarding) is HomeScreenActivity)
        // A login needs all three: the flag, the worker id from the server and a non-empty token.
        assertTrue(preferences.isLoggedIn && preferences.userID == "w1" && preferences.token.isNotEmpty())
    }

    @Test
    fun anUnknownNumberOffersSignUpOnTheWebWithTheDevicesHashedId() {
        // A fixed ANDROID_ID lets the test compute the same hashed id that the app puts in the
        // sign-up URL.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        val onBoarding = submitPhoneNumber("5550000000")
        val sheet = shown(onBoarding) as NoNumberExistsBottomSheet

        sheet.requireView().findViewById<android.view.View>(R.id.retry_btn).performClick()
        AppHost.settle()

        val signUp = shown(onBoarding) as SignUpWebFragment
        val url = shadowOf(signUp.requireView().findViewById<WebView>(R.id.sign_up_web_view)).lastLoadedUrl
        // The id is SHA-1 of ANDROID_ID followed by Build.MODEL, written as two lower-case hex
        // digits per byte, which makes 40 characters. Java's formatter treats a Byte as unsigned,
        // so byte -1 gives "ff" and byte 10 gives "0a".
        val id = MessageDigest.getInstance("SHA-1").digest("5f1d2c3b4a596877${Build.MODEL}".toByteArray()).joinToString("") { "%02x".format(it) }
        // The trailing & makes the id match a whole parameter value, and the URL must end with the
        // phone number parameter.
        assertTrue(url, url.startsWith(signUp.signUpUrl) && url.contains("app_anonymous_id=$id&") && url.endsWith("phoneNumber=5550000000"))
    }

    @Test
    fun aWrongOtpShowsTheErrorAndDoesNotLogIn() {
        val onBoarding = submitPhoneNumber("5551234567")

        onBoarding.findViewById<PinEntryEditText>(R.id.editText_OTP).setText("1111")
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the "OTP sent" snackbar gives way

        assertTrue(AppHost.visibleTexts(onBoarding).toString(), AppHost.visibleTexts(onBoarding).contains("The OTP is not correct"))
        // The wrong OTP leaves the stored login state unset.
        assertFalse(preferences.isLoggedIn)
    }

    @Test
    fun aShortNumberIsRefusedWithoutAskingForAnOtp() {
        val onBoarding = submitPhoneNumber("555123")

        assertTrue(AppHost.visibleTexts(onBoarding).contains("Invalid phone number"))
        // A six-digit number never moves on to the OTP page.
        assertFalse(shown(onBoarding) is EnterOTPFragment)
    }
}
