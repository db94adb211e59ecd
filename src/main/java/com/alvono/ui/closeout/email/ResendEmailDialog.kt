/*
 * Bottom sheet for resending a job's email, bound to a ResendEmailViewModel that holds the address
 * and a loading flag. The resend button sends the job ID from the navigation arguments to
 * sendEmail, and the loading LiveData then toggles a progress spinner on that button. The email
 * icon hides the keyboard and closes the sheet.
 */
package com.alvono.ui.closeout.email

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.valbenex.provider.R
import com.qualaria.databinding.ResendEmailBinding
import com.alvono.utils.extension.hideKeyboard

class ResendEmailDialog(
    @LayoutRes override val layoutId: Int = R.layout.bottom_sheet_resend_email
) : ResendEmailBase<ResendEmailViewModel, ResendEmailBinding>() {

    override val viewModel: ResendEmailViewModel by viewModels()
    val navArgs: ResendEmailDialogArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as ResendEmailBinding).apply {
            setViewModel(this@ResendEmailDialog.viewModel)
            // The sheet cannot be dismissed by back press or an outside touch, so closing relies
            // on an explicit dismiss call such as the one in the icon handler.
            this@ResendEmailDialog.isCancelable = false
            this@ResendEmailDialog.viewModel.loading.observe(viewLifecycleOwner, {
                updateSendButton(it)
            })
            resendButton.setOnClickListener { onSendClick(it) }
            emailIcon.setOnClickListener { dismissAfterHidingKeyboard(it) }
        }
    }

    private fun updateSendButton(enabled: Boolean) {
        (dataBinding as ResendEmailBinding).run {
            // A true loading value replaces the button label with a progress indicator. False
            // removes the indicator and restores the send label.
            when (enabled) {
                true -> resendButton.showProgress()
                else -> resendButton.hideProgress(R.string.send)
            }
        }
    }

    private fun onSendClick(view: View) {
        viewModel.sendEmail(navArgs.jobID)
    }

    private fun dismissAfterHidingKeyboard(view: View) {
        // The context is copied to a local so the null check holds. The keyboard is hidden only
        // when a context exists, but dismiss() runs either way.
        val context = context
        if (context != null) {
            (dataBinding as ResendEmailBinding).emailInputLayout.run {
                context.hideKeyboard(this)
            }
        }
        dismiss()
    }
}
