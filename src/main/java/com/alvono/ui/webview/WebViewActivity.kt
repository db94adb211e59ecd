/*
 * Shows one web page in a WebView, taking the URL from the intent extra that start sets. Two exact
 * URLs first get a web token from WebTokenRepository and are loaded with the token and user id
 * appended, while every other URL loads as given. A custom WebViewClient finishes the activity
 * when the page navigates to backUrl. A WebChromeClient drives the progress bar, answers
 * geolocation prompts and serves file choosers from the image picker. For isThimbleOrder pages one
 * analytics event is published when loading starts and another, at most once, when progress
 * reaches 100.
 */
package com.alvono.ui.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.preferences.PreferenceManager
import com.valbenex.provider.R
import com.alvono.utils.extension.observeImagePicker
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_webview.*
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import timber.log.Timber
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import com.alvono.base.BaseActivity

class WebViewActivity : HiltWebViewActivityBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var getWebToken: WebTokenRepository

  @Inject
  lateinit var analytics: AnalyticsEventsProvider
  /**
   * Set when the loaded event is published, so repeated progress callbacks reaching 100 publish it
   * only once per activity instance.
   */
  var analyticsSent = false

  /**
   * Holds the token request so onDestroy can dispose it.
   */
  private var tokenDisposable: Disposable? = null



  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeBT.setOnClickListener { onBackPressed() }
        val extraUrl = intent.getStringExtra(extraUrlKey)
        loadPage(extraUrl ?: "")
    }

  /**
   * Returns true only when url equals backUrl, after finishing the activity, telling the WebView
   * the navigation was handled; null or any other url gives false and normal loading.
   */
  fun handleBackUrl(url: String?): Boolean {
    if (url == backUrl) {
      finish()
      return true
    }
    return false
  }

  private val backUrl = "companyapp://back"
  /**
   * Both overloads route through handleBackUrl: the request-based one is called on newer API
   * levels, the string-based one on older ones.
   */
  private val urlInterceptClient = object : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      if (handleBackUrl(request?.url?.toString())) return true
      return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      if (handleBackUrl(url)) return true
      return super.shouldOverrideUrlLoading(view, url)
    }

  }


  @SuppressLint("SetJavaScriptEnabled")
    fun loadPage(url: String) {
        webViewWV.settings.javaScriptEnabled = true
        webViewWV.webViewClient = WebViewClient()
        webViewWV.settings.domStorageEnabled = true
        // Exact string comparison, so the same address with a query or trailing slash falls
        // through to the plain load below.
        if (url == "https://order.yardcare.example/direct-deposit/type" || url == "https://order.company.example/crewz") {
            // doOnSubscribe shows the progress dialog and doFinally hides it on both success and
            // error.
            tokenDisposable = getWebToken.getWebToken()
                    .doOnSubscribe { showProgressDialog() }
                    .doFinally { hideProgressDialog() }
                    .subscribe(
                            {
                                val token = it.token
                                val userId = preferenceManager.getUserID()
                                Timber.d("$url?user_id=$userId")
                                // The matched base URL carries no query, so "?" starts one: token
                                // abc and user 42 give url?token=abc&user_id=42. The log line
                                // above leaves the token out.
                                webViewWV.loadUrl("$url?token=$token&user_id=$userId")
                            },
                            {
                                // Without a token the page is never loaded; the user sees a toast
                                // and the activity closes.
                                Toast.makeText(this, "Error occurred while loading!", Toast.LENGTH_LONG).show()
                                finish()
                            }
                    )
        } else {
      if (isThimbleOrder) {
        analytics.publish(AnalyticsEvents.thimble())
      }
      webViewWV.loadUrl(url)
        }

        // Replaces the plain client set above so back-URL navigation is intercepted.
        webViewWV.webViewClient = urlInterceptClient

        webViewWV.webChromeClient = object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Fine location permission is requested at runtime. The page is granted only if it
                // is allowed, and retain=false means the grant is not remembered. On denial the
                // callback is invoked with a refusal.
                RxPermissions(this@WebViewActivity).request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe {
                            if (it)
                                callback?.invoke(origin, true, false)
                            else
                                callback?.invoke(origin, false, false)
                        }

            }


            // Progress runs from 0 to 100. The bar is visible below 100 and gone at 100, where the
            // loaded event is also sent unless it was already sent or the activity is finishing.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val progressBar = progressbar
                progressBar.progress = newProgress
                Timber.d("Here ${progressBar.visibility == View.VISIBLE}")
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
          if (isThimbleOrder && !analyticsSent && !isFinishing) {
            analyticsSent = true
            analytics.publish(AnalyticsEvents.thimbleLoaded())
          }
                } else {
                    progressBar.visibility = View.VISIBLE

                }
            }

            override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
            ): Boolean {
                // Errors also reach the callback with null, because the WebView expects one
                // onReceiveValue per chooser request before it will open another.
                observeImagePicker()?.subscribe(
                        {
                            if (it.resultCode() == Activity.RESULT_OK) {
                                // The picker result is cast to FileData, and its file is turned
                                // into a file Uri.
                                val uri = Uri.fromFile((it.data() as FileData).file)
                                filePathCallback?.onReceiveValue(arrayOf(uri))
                            } else {
                                filePathCallback?.onReceiveValue(null)
                            }
                        },
                        {
                            Timber.d(it.message)
                            filePathCallback?.onReceiveValue(null)
                        }
                )
                // Returning true takes over the chooser. The callback gets the file on
                // RESULT_OK and null otherwise.
                return true
            }
        }
    }

    /**
     * Recomputed from the intent on every access. Both the prefix and the keyword checks ignore
     * case, and a missing extra gives false.
     */
    val isThimbleOrder: Boolean
    get() {
      val extraUrl = intent.getStringExtra(extraUrlKey)
      if (extraUrl != null) {
        if (extraUrl.startsWith("https://order.yardcare.example/", true) && extraUrl.contains("thimble", true)) {
            return true
        }
      }
      return false
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.animationactivity_stay, R.anim.animationactivity_slide_to_right)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes the activity rather than stepping through the WebView's page history, and
        // closeBT also routes here.
        overridePendingTransition(R.anim.animationactivity_stay, R.anim.animationactivity_slide_to_right)
    }

    override fun getLayoutId() = R.layout.activity_webview

    override fun onStop() {
        super.onStop()
        // Stops any page load still running once the activity is no longer visible.
        webViewWV.stopLoading()
    }

    override fun onDestroy() {
        // Disposed before super, so a pending token callback cannot load into or finish a
        // destroyed activity.
        tokenDisposable?.dispose()
        super.onDestroy()
    }

    companion object WebViewLauncher {
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(extraUrlKey, url)
            context.startActivity(intent)
            // overridePendingTransition exists only on Activity, so other contexts start the
            // screen without the slide-in animation.
            if(context is Activity)
                context.overridePendingTransition(R.anim.animationactivity_slide_from_right, R.anim.animationactivity_stay)
        }

        /**
         * The one key written by start and read by onCreate and isThimbleOrder.
         */
        val extraUrlKey: String
            get() = "EXTRAURL"
    }
}
