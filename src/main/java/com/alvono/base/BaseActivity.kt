/*
 * Supplies activities with shared BaseView behaviour. The subclass names its layout through
 * getLayoutId, and onCreate inflates it. Presenters then drive the screen through the progress,
 * error, toast and alert calls. One progress dialog is kept per activity and dismissed in
 * onDestroy. showError turns a PMException into a one-button alert, and permission results go on
 * to EasyPermissions.
 */
package com.alvono.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.valbenex.provider.R
import com.alvono.common.BaseView
import com.alvono.utils.error.PMException
import dmax.dialog.SpotsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Built on the first showProgressDialog call and reused after that, so the message passed on
     * that first call is the one shown every later time.
     */
    private var progressDialog: AlertDialog? = null
    @LayoutRes
    abstract fun getLayoutId(): Int

    private fun dismissPositive(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun dismissNegative(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    override fun showProgressDialog(message: String?) {
        if (progressDialog == null) {
            progressDialog = SpotsDialog.Builder()
                .setContext(this)
                .setMessage(message ?: "Please wait").build()
        }
        // Set again on each show so back presses cannot close the spinner, leaving closing to
        // hideProgressDialog or onDestroy.
        progressDialog?.setCancelable(false)
        // Skipped while the activity is finishing, so no dialog is opened on an activity that is
        // going away.
        if (!isFinishing) progressDialog?.show()
    }

    override fun showError(exception: PMException) {
        showAlertDialog("OK", null, exception.getErrorMessage())
    }

    override fun hideProgressDialog() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId());
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions with this activity as receiver, so subclasses get
        // grants and denials through its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showAlertDialog(
        positive: String?,
        negative: String?,
        message: String
    ) {
        // A null positive or negative label leaves that button out, and each added button only
        // dismisses the dialog. The title is always the app name, and back presses cannot cancel
        // the dialog.
        val builder = AlertDialog.Builder(this)
        positive?.let {
            builder.setPositiveButton(
                it
            ) { dialog: DialogInterface, which: Int ->
                dismissPositive(
                    dialog,
                    which
                )
            }
        }
        negative?.let {
            builder.setNegativeButton(
                it
            ) { dialog: DialogInterface, which: Int ->
                dismissNegative(
                    dialog,
                    which
                )
            }
        }
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setCancelable(false)
        if (!isFinishing) builder.create().show()
    }
}
