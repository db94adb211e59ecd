/*
 * Shows a logout confirmation dialog whose two buttons lead to separate handlers. Confirming stops
 * the foreground service, marks the user logged out and clears preferences, then publishes a
 * logout analytics event. It then wipes three local tables in the background and restarts the app
 * at onboarding in a fresh task. Cancelling only dismisses the dialog.
 */
package com.alvono.ui.logout

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.preferences.PreferenceManager
import com.valbenex.provider.R
import com.alvono.data.db.dao.LiveListDao
import com.alvono.data.db.dao.NewsDao
import com.alvono.data.db.dao.SavedItemDao
import com.alvono.ui.onboardingpage.OnBoardingActivity
import com.alvono.ui.plowztalk.SeldezoForeGroundService
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogoutFragment : LogoutFragmentBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var analytics: AnalyticsEventsProvider

    @Inject
    lateinit var upSellDao : LiveListDao

    @Inject
    lateinit var newsDao: NewsDao

    @Inject
    lateinit var contractsDao: SavedItemDao

    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        // An explicit intent names the service class; stopService just returns false when that
        // service is not running, so logging out while it is already stopped is harmless.
        requireContext().stopService(Intent(context, SeldezoForeGroundService::class.java))

        preferenceManager.isLoggedIn = false
        preferenceManager.clearPrefrences()
        // This event is published after the preferences are cleared, so it goes out after the
        // login flag has been reset.
        analytics.publish(AnalyticsEvents.logout())
        // The three table deletes run outside the dialog's lifecycle, so the onboarding screen
        // is started without waiting for them to finish.
        GlobalScope.launch{
            upSellDao.deleteAll()
            newsDao.deleteAll()
            contractsDao.deleteAll()
        }

        val intent = OnBoardingActivity.createIntent(requireActivity())
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so
        // pressing back from onboarding cannot return to logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The fragment is dismissed only after the onboarding activity has been started.
        dismiss()

    }


    private fun onLogoutCancelled(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    /**
     * Builds the dialog from the host activity's context, with the OK and cancel buttons bound as
     * method references to the two handlers above.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.warning_logout)
            .setPositiveButton(R.string.ok, this@LogoutFragment::onLogoutConfirmed)
            .setNegativeButton(R.string.cancel, this@LogoutFragment::onLogoutCancelled)
            .setCancelable(false)
            .create()
        return dialog
    }


}
