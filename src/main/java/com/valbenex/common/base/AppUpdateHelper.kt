package com.valbenex.common.base

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import timber.log.Timber

class AppUpdateHelper() {

    /**
     * The same code is sent by startUpdate and matched in handleActivityResult, so both must keep
     * this value.
     */
    private val requestCode = 1

    private fun handleUpdateInfo(onUpdateAvailable: (AppUpdateInfo?) -> Unit, appUpdateInfo: AppUpdateInfo) {
        // 2: an update is available, 1: immediate update type
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            // Request the update.
            onUpdateAvailable(appUpdateInfo)
        } else {
            // The callback gets null both when no immediate update exists and when the check
            // fails, so callers cannot tell these cases apart.
            onUpdateAvailable(null)
        }
    }

    private fun handleUpdateError(onUpdateAvailable: (AppUpdateInfo?) -> Unit, exception: Exception) {
        onUpdateAvailable(null)
    }

    fun checkUpdateAvailable(context: Context, onUpdateAvailable: (AppUpdateInfo?) -> Unit) {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(context)

        // Returns a task that fetches the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        Timber.e("checkUpdateAvailableAsync")
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo -> handleUpdateInfo(onUpdateAvailable, appUpdateInfo) }
        appUpdateInfoTask.addOnFailureListener { exception -> handleUpdateError(onUpdateAvailable, exception) }
    }

    /**
     * Returns true only for this helper's request code with RESULT_OK. A cancellation or any other
     * request code gives false.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == this.requestCode) {
            // handle user's approval or cancellation of the update
            if (resultCode != Activity.RESULT_OK) {
                Timber.e("Failed to update the app")
                return false
            }
            return true
        }
        return false
    }

    fun startUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // A new manager is created on each call rather than reusing the one from
        // checkUpdateAvailable.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // 1: immediate update type
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1,activity,requestCode)
    }
}
