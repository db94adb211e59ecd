/*
 * Offers three ways to open an exported job's PDF link: embedded in the Google Drive viewer,
 * handed to an external app, or opened directly as a URL. show() configures the window and content
 * before calling super.show(), then wires each button to its handler. Every handler dismisses the
 * dialog before it leaves for the chosen target.
 */
package com.alvono.ui.myjobs.compltedjobs.view

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.utils.extension.openUrl
import com.alvono.utils.extension.openWithExternalApp
import com.valbenex.provider.R.id as ViewIds
import app.job2.ExportJobInfoData

class ExportJobOptionsDialog(context: Context, themeResId: Int, val exportJobinfo: ExportJobInfoData)
    : AppCompatDialog(context, themeResId) {
    private fun openInDriveViewer(view: View) {
        dismiss()
        // The link is URL-encoded, so its own query characters stay inside the viewer's url
        // parameter. For example, "a?b=1&c=2" becomes "a%3Fb%3D1%26c%3D2".
        context.openUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(exportJobinfo.pdfLink)}")
    }

    private fun openWithExternalApp(view: View) {
        dismiss()
        context.openWithExternalApp(exportJobinfo.pdfLink);
    }

    private fun openFile(view: View) {
        dismiss()
        context.openUrl(exportJobinfo.pdfLink)
    }

    override fun show() {
        // Window features must be requested before any content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_export_job_options)
        // The transparent background lets the layout's own shape show through. The window spans
        // the full width and wraps its content vertically.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show()


        findViewById<MaterialButton>(ViewIds.v)!!.setOnClickListener { openInDriveViewer(it) }
        findViewById<MaterialButton>(ViewIds.w)!!.setOnClickListener { openWithExternalApp(it) }
        findViewById<MaterialButton>(ViewIds.x)!!.setOnClickListener { openFile(it) }
    }
}
