// Stands in for the kotlinx.android.synthetic plugin: the views of activity_webview
// that com/alvono/ui/webview/WebViewActivity uses.
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.valbenex.provider.R

val Activity.closeBT: View get() = findViewById(R.id.closeBT)
val Activity.webViewWV: WebView get() = findViewById(R.id.webViewWV)
val Activity.progressbar: ProgressBar get() = findViewById(R.id.progressbar)
