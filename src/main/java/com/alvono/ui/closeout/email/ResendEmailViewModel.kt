/*
 * View model for the resend dialog. It starts the editable address from the stored provider
 * profile, validates it, and asks the job repository to resend the job's email. It reports
 * progress through loading, failures through shortMessage, and success through a FinishEvent
 * command.
 */
package com.alvono.ui.closeout.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.JobRepository
import com.alvono.utils.extension.isValidEmail
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import app.preferences.PreferenceManager

class ResendEmailViewModel(
    private val preferenceManager: PreferenceManager,
    val jobRepository: JobRepository
) : BaseViewModel() {
    val emailLiveData = MutableLiveData(preferenceManager.providerProfile.email)

    fun sendEmail(jobId: String) {
        // An invalid address only sets a message, so no request starts and loading is left
        // unchanged.
        if (emailLiveData.value.isValidEmail() == false) {
            shortMessage.value = "Invalid email address"
            return
        }
        viewModelScope.launch {
            loading.value = true
            // Each emitted Resource is handled as it arrives. Success, with or without data,
            // clears loading and finishes. An error clears loading and shows its message or a
            // fallback. Any other status leaves loading as it is.
            jobRepository.resendEmail(jobId, emailLiveData.value!!).collect {
                if (it.status == Resource.Status.SUCCESS && it.data != null) {
                    loading.value = false
                    sendCommand(NavigationCommand.FinishEvent)
                }
                if (it.status == Resource.Status.SUCCESS && it.data == null) {
                    loading.value = false
                    sendCommand(NavigationCommand.FinishEvent)
                }
                if (it.status == Resource.Status.ERROR) {
                    loading.value = false
                    shortMessage.value = it.message ?: "Failed to send the email!"
                }

            }
        }

    }
}
