/*
 * Runs sign-up inside a WebView: once the view exists it configures the WebView, waits for an
 * anonymous id and loads the sign-up page with that id and an optional phone number. Page starts
 * and finishes toggle a loader, and every navigation goes first through handleUrl, which catches
 * two app-scheme links. Geolocation prompts become a runtime permission request, and file inputs
 * use the image picker. The back icon walks WebView history before leaving the screen.
 */
package com.alvono.ui.onboardingpage.createaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.airbnb.lottie.LottieAnimationView
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.alvono.common.interactor.GetAnonymousId
import com.alvono.utils.extension.openChat
import com.alvono.utils.extension.observeImagePicker
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.tbruyelle.rxpermissions2.RxPermissions
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import timber.log.Timber
import javax.inject.Inject

class SignUpWebFragment : SignUpWebFragmentBase() {

    @Inject
    lateinit var getAnonymousId: GetAnonymousId

    @Inject
    lateinit var analytics: AnalyticsEventsProvider

    /**
     * Chosen once on first access: the qabuild and debug build types get the staging page, and any
     * other build type gets the production page.
     */
    val signUpUrl: String by lazy {
        if (BuildConfig.BUILD_TYPE == "qabuild" || BuildConfig.BUILD_TYPE == "debug") {
            "https://order-stage.yardcare.example/onboard?isNativeApp=true"
        } else {
            "https://order.yardcare.example/onboard?isNativeApp=true"
        }
    }
    /**
     * Exact-match link that handleUrl treats as a request to restart sign-up.
     */
    private val loginUrl = "yardcare://login"
    /**
     * Exact-match link that handleUrl turns into opening chat.
     */
    private val sendHubUrl = "yardcare://sendhub"

    override fun getLayoutId(): Int = R.layout.fragment_signup_web

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoader()
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoader()
            super.onPageStarted(view, url, favicon)
        }

        // Used on Lollipop and newer; returning true stops the WebView from loading the link
        // itself.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            if (handleUrl(url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (handleUrl(url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

    }

    private val chromeClient = object : WebChromeClient() {
        // Asks for fine location each time a page requests it; a grant is passed with retain set
        // to false, so the WebView does not remember it for later requests.
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            activity?.let { activity ->
                RxPermissions(activity)
                    .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { isGranted ->
                        if (isGranted && callback != null) {
                            callback.invoke(origin, true, false)
                        } else {
                            // Reached on a denial or on a null callback, and in the latter case
                            // nothing is told.
                            callback?.invoke(origin, false, false)
                        }
                    }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Always returns true. The callback gets a file only on RESULT_OK; on cancel or error
            // it receives null.
            observeImagePicker()?.subscribe(
                { result ->
                    if (result.resultCode() == Activity.RESULT_OK) {
                        // The picker result is cast to FileData, and its file becomes a file URI
                        // in a one-element array.
                        filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile((result.data() as FileData).file)))
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                },
                { e ->
                    Timber.d(e.message)
                    filePathCallback?.onReceiveValue(null)
                }
            )
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.publish(AnalyticsEvents.pSignin())

        requireView().findViewById<ImageView>(R.id.back_iv)!!.setOnClickListener {
            // Leaves the screen through the activity only when the WebView has no page to go back
            // to.
            if (!goBackIfPossible()) {
                activity?.onBackPressed()
            }
        }
        // For a number +15550100 this becomes &phoneNumber=%2B15550100; with no arguments it stays
        // empty.
        var phoneParam = ""
        arguments?.let { arg ->
            phoneParam = "&phoneNumber=" + Uri.encode(SignUpWebArgs.fromBundle(arg).phoneNumber)
        }


        @SuppressLint("SetJavaScriptEnabled")
        requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the WebView load some insecure content inside secure pages
            // rather than blocking all of it.
            requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.webViewClient = webViewClient
        requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.webChromeClient = chromeClient

        // The page load waits for this id: on success the id and the phone parameter are appended
        // to signUpUrl, and on error the bare URL loads with neither.
        getAnonymousId.observeAnonymousId()
            .subscribe(
                { uuid ->
                    requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.loadUrl("$signUpUrl&app_anonymous_id=$uuid&$phoneParam")
                },
                {
                    requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.loadUrl(signUpUrl)
                }
            )
    }

    /**
     * Show Loader
     */
    fun showLoader() {
        view?.findViewById<LottieAnimationView>(R.id.simple_loader_lav).let { view ->
            view?.run { visibility = View.VISIBLE }
        }
    }

    /**
     * Hide Loader
     */
    fun hideLoader() {
        view?.findViewById<LottieAnimationView>(R.id.simple_loader_lav).let { view ->
            view?.run { visibility = View.GONE }
        }
    }

    /**
     * Handle URL
     */
    fun handleUrl(url: String?): Boolean {
        // Returns true when the link was handled here, which tells the WebViewClient not to load
        // it.
        return if (url == loginUrl) {
            requireView().findViewById<WebView>(R.id.sign_up_web_view)!!.loadUrl(signUpUrl)
            // Its result is ignored; the reload has already happened whether or not history
            // allowed a step back.
            goBackIfPossible()
            true
        } else if (url == sendHubUrl) {
            // Counts as handled even when there is no context and chat is not opened.
            context?.let { it.openChat() }
            true
        } else {
            false
        }
    }

    /**
     * Navigate back if possible
     */
    fun goBackIfPossible(): Boolean = if (view?.findViewById<WebView>(R.id.sign_up_web_view)?.canGoBack() == true) {
        // Reached only when history exists; a missing view or empty history makes the method
        // return false.
        view?.findViewById<WebView>(R.id.sign_up_web_view)?.goBack()
        true
    } else false
}
