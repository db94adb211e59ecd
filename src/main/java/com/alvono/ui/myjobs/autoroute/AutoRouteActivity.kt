/*
 * Screen for turning auto route on or off, acting as the AutoRouteView for AutoRoutePresenter.
 * Taps on the row and the switch go to the presenter, which saves the setting and calls back
 * setAutoRouteChecked or showFinishQueueDialog. The job count arrives as an intent extra and
 * defaults to -1 when it is missing.
 */
package com.alvono.ui.myjobs.autoroute

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import javax.inject.Inject

class AutoRouteActivity : AutoRouteActivityBase(), AutoRouteView {

    @Inject
    lateinit var presenter: AutoRoutePresenter

    override fun getLayoutId(): Int = R.layout.activity_auto_route

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RelativeLayout>(ViewIds.autoRouteLayoutContainer).setOnClickListener {
            // A null argument never equals the saved Boolean, so a tap on the row always flips the
            // setting.
            presenter.toggleAutoRoute(null)
        }
        presenter.attachView(this)
        // setJobsCount sets the switch from saved settings before the switch listener below
        // exists, so this first update does not call toggleAutoRoute.
        presenter.setJobsCount(getJobsCount(intent))
        findViewById<AppCompatImageView>(ViewIds.arrowArrowImageView)
            .setOnClickListener { onBackPressed() }
        // When the presenter later sets the switch, this listener fires again with the saved
        // value, and toggleAutoRoute returns early because the two already match.
        findViewById<SwitchCompat>(ViewIds.autoRouteSwitch).setOnCheckedChangeListener { _, isChecked ->
            presenter.toggleAutoRoute(isChecked)
        }
    }

    override fun showFinishQueueDialog() {
        AlertDialog.Builder(this).apply {
            setMessage("Are you planning to finish the remaining jobs in your queue?")
            setPositiveButton("Yes (keep)") { dialog, _ ->
                presenter.setAutoRoute(true)
                dialog.dismiss()
            }
            setNegativeButton("No (Release)") { dialog, _ ->
                presenter.setAutoRoute(false)
                dialog.dismiss()
            }
            // Not cancelable, so the user must choose keep or release; either choice turns auto
            // route off on the server.
            setCancelable(false)
            show()
        }
    }

    override fun setAutoRouteChecked(isChecked: Boolean) {
        findViewById<SwitchCompat>(ViewIds.autoRouteSwitch).isChecked = isChecked
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    companion object {

        private const val JOB_COUNT_KEY = "valbenex_jobs_count"

        /**
         * createIntent and startAutoRoute both store the count under the key that getJobsCount
         * reads.
         */
        fun createIntent(context: Context, valbenexJobCount: Int): Intent {
            val intent = Intent(context, AutoRouteActivity::class.java)
            intent.putExtra(JOB_COUNT_KEY, valbenexJobCount)
            return intent
        }

        fun getJobsCount(intent: Intent): Int {
            // Returns -1 when no count was passed.
            return intent.getIntExtra(JOB_COUNT_KEY, -1)
        }

        fun startAutoRoute(context: Context, count: Int) {
            context.startActivity(
                Intent(context, AutoRouteActivity::class.java)
                    .apply {
                        putExtra(JOB_COUNT_KEY, count)
                    }
            )
        }
    }
}
