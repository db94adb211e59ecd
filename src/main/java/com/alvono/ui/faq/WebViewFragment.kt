/*
 * Hosts a web page inside a WebView with JavaScript, DOM storage and no cache, and shows a
 * progress bar while it loads. On creation it configures the WebView and attaches a chrome client
 * that answers location prompts through a runtime permission request and file chooser requests
 * through an image picker. It then loads the navigation url. For the default url it first fetches
 * a web token and loads the page with the token and the stored user id as query parameters. A
 * custom client sends tel:, sms: and mailto: links to other apps and refuses pages with
 * certificate errors, and back presses step through the WebView history before leaving.
 */
package com.alvono.ui.faq

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.valbenex.provider.R
import com.alvono.ui.webview.WebTokenRepository
import com.alvono.ui.webview.WebTokenResponse
import com.alvono.utils.extension.observeImagePicker
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valbenex.provider.R.id as ViewIds
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import app.preferences.PreferenceManager
import timber.log.Timber

class WebViewFragment : HiltFaqFragment() {
    @Inject
    lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var getWebToken: WebTokenRepository
    /**
     * Holds the pending token request so onDestroyView can dispose it.
     */
    private var webTokenDisposable: Disposable? = null

    /**
     * Enabled from the start, it pops the WebView history first and only navigates up out of the
     * fragment when the page has nowhere to go back to.
     */
    private val backCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(requireView().findViewById<WebView>(ViewIds.webView).canGoBack()){
                requireView().findViewById<WebView>(ViewIds.webView).goBack()
            } else{
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_faq

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(ViewIds.webView).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(ViewIds.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<WebView>(ViewIds.webView).settings.loadWithOverviewMode = true
        requireView().findViewById<WebView>(ViewIds.webView).settings.useWideViewPort = true
        requireView().findViewById<WebView>(ViewIds.webView).settings.allowFileAccess = true

        requireView().findViewById<ProgressBar>(ViewIds.progressBar).max = 100
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).setProgress(0)

        requireView().findViewById<WebView>(ViewIds.webView).webViewClient = WebViewClient()
        requireView().findViewById<WebView>(ViewIds.webView).webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The permission result arrives asynchronously. Retain is passed as false, so the
                // WebView does not remember the decision and asks again on the next prompt.
                RxPermissions(this@WebViewFragment)
                    .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { granted ->
                        if (granted) {
                            callback?.invoke(origin,true,false)
                        } else {
                            callback?.invoke(origin, false, false)
                        }
                    }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                observeImagePicker()
                    ?.subscribe(
                        { result ->
                            if (result.resultCode() == Activity.RESULT_OK && callback != null) {
                                val chooserResult = result.data() as FileData
                                val uploadedFile = Uri.fromFile(chooserResult.file)
                                callback.onReceiveValue(arrayOf(uploadedFile))
                            } else {
                                callback?.onReceiveValue(null)
                            }
                        },
                        { e ->
                            Timber.d(e.message)
                            callback?.onReceiveValue(null)
                        }
                    )
                // True tells the WebView that the app owns the chooser and will answer the
                // callback itself.
                return true
            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                try {
                    // Progress runs from 0 to 100. At 100 the bar is filled and hidden, and any
                    // lower value shows it again, so it reappears when the next page starts
                    // loading. The view is looked up with ?. because the callback can arrive after
                    // the fragment's view is gone.
                    if (progress == 100) {
                        this@WebViewFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.setProgress(100)
                        this@WebViewFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.GONE
                    } else {
                        this@WebViewFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.setProgress(progress)
                        this@WebViewFragment.view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        val webUrl = if (context != null) {
            WebViewFragmentArgs.fromBundle(requireArguments()).url
        } else {
            ""
        }
        // Only the default url needs a token. The progress dialog is shown on subscribe and hidden
        // in doFinally, so it goes away after both success and error. Every other url is loaded
        // straight away.
        if (webUrl == "https://order.example/crewz") {
            webTokenDisposable = getWebToken.getWebToken()
                .doOnSubscribe { showLoading(this@WebViewFragment) }
                .doFinally { hideLoading(this@WebViewFragment) }
                .subscribe(
                    {
                        loadAuthenticatedUrl(this@WebViewFragment, webUrl, it)
                    },
                    {
                        showLoadError(this@WebViewFragment, it)
                    }
                )
        } else {
            requireView().findViewById<WebView>(ViewIds.webView).loadUrl(webUrl)
        }

        requireView().findViewById<WebView>(ViewIds.webView).webViewClient = FaqWebViewClient()

        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed;
        // onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private fun showLoading(fragmemt: WebViewFragment){
        fragmemt.showProgressDialog()
    }

    private fun hideLoading(fragmemt: WebViewFragment){
        fragmemt.hideProgressDialog()
    }

    private fun loadAuthenticatedUrl(fragment: WebViewFragment, url: String, data: WebTokenResponse){
        val token = data.token
        val userId = fragment.preferenceManager.userID

        // For example, token abc and user id 42 give url?token=abc&user_id=42.
        val loadUrl = "$url?token=$token&user_id=$userId"
        // The token stays out of the log
        Timber.d("$url?user_id=$userId")

        fragment.requireView().findViewById<WebView>(ViewIds.webView).loadUrl(loadUrl)
    }

    private fun showLoadError(fragmemt: WebViewFragment, it: Throwable){
        Toast.makeText(fragmemt.requireContext(), "Error occurred while loading!", Toast.LENGTH_LONG).show()
    }

    // Hands tel:, sms: and mailto: links to other apps; true when the link was taken over
    fun openExternalLink(url: String?): Boolean {
        // Any failure to start an activity, such as no app handling the intent, still returns
        // true, so the WebView does not try to load the scheme itself.
        try {
            return if (url?.startsWith("tel:") == true) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse(url))
                )
                true
            } else if (url?.startsWith("sms:") == true || url?.startsWith("mailto:") == true) {
                // sms: and mailto: go through ACTION_SENDTO with the whole link as data, so the
                // recipient and any parameters come from the url.
                startActivity(Intent(Intent.ACTION_SENDTO).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse(url)
                })
                true
            } else {
                false
            }
        } catch (ex: Exception) {
            return true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps a late token response from calling requireView on a view that no
        // longer exists, which would throw.
        webTokenDisposable?.dispose()
        webTokenDisposable = null
        backCallback.remove()
    }

    private inner class FaqWebViewClient : WebViewClient() {

        private fun cancelSslError(handler: SslErrorHandler, di: DialogInterface, i: Int) {
            handler.cancel()
        }

        /**
         * Both buttons cancel the handler, so a page with any certificate error never loads. The
         * message names only the primary error and falls back to a generic text for other codes.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(activity!!).create()
            val message = when (error.primaryError) {
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> "The certificate has expired."
                SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                else -> "SSL Certificate error."
            } + " The page will not be loaded."
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            builder.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { di, i -> cancelSslError(handler, di, i) }
            builder.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { di, i -> cancelSslError(handler, di, i) }
            builder.show()
        }

        /**
         * This request-based overload and the older string-based one below both route through
         * openExternalLink. True stops the WebView from loading the link; otherwise the default
         * handling lets it load in place.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            if (openExternalLink(url)) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (openExternalLink(url)) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
