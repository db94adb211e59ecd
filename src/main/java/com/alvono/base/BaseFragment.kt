/*
 * Gives fragments the same BaseView behaviour as the activity base. The subclass names its layout,
 * onCreateView inflates it, and presenters call the progress, error, toast and alert methods.
 * Unlike the activity version, these calls depend on the host activity: progress is skipped when
 * the fragment is detached, and alerts appear only while the host is not finishing. The progress
 * dialog is built once and reused.
 */
package com.alvono.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.valbenex.provider.R
import com.alvono.common.BaseView
import com.alvono.utils.error.PMException
import dmax.dialog.SpotsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment : Fragment(), BaseView {
    /**
     * Reused across calls, so the message passed on the first showProgressDialog call stays for
     * every later show.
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

    fun showAlertDialog(
        positive: String?,
        negative: String?,
        message: String
    ) {
        val builder = AlertDialog.Builder(activity)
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
        val activity = this.activity
        // Reads the host once. A null host makes this comparison false, so a detached fragment
        // shows no alert.
        if (activity?.isFinishing == false) builder.create().show()
    }

    override fun showProgressDialog(message: String?) {
        // Without a host activity there is no context for the dialog, so the call does nothing.
        if (activity == null) return
        if (progressDialog == null) {
            progressDialog = SpotsDialog.Builder()
                .setContext(context)
                .setMessage(message ?: "Please wait").build()
        }
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun showError(exception: PMException) {
        showAlertDialog("OK", null, exception.getErrorMessage())
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), group, false)
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showToast(message: String) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes results to EasyPermissions with this fragment as receiver, so its permission
        // callbacks fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
