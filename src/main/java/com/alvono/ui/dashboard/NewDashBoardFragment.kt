/*
 * Drives the provider dashboard: it binds the view model to the layout, wires the summary widgets
 * and cards to navigation, and fills two lists (a horizontal snapping promo strip and a due-today
 * jobs list). The primary button either starts a location fetch or opens the jobs screen,
 * depending on its current label. A location fetch keeps two flags in step,
 * UploadImageBottomSheetDialog.isFetchingLocation and viewModel.locationUpdating. When location
 * settings must be changed, the fetch returns through onActivityResult with request code 1001,
 * which retries or gives up. Returning from the auto-route screen (1002) refreshes the view model.
 */
package com.alvono.ui.dashboard

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetDialog
import com.qualaria.databinding.DashboardBaseBinding
import com.alvono.ui.home.HomeScreenActivity
import com.alvono.ui.jobdetails.JobDetailsFragmentArgs
import com.alvono.ui.myjobs.MyJobsFragmentArgs
import com.alvono.ui.myjobs.autoroute.AutoRouteActivity
import com.alvono.ui.myjobs.pendingjobs.view.PendingJobsActivity
import com.alvono.utils.extension.fetchLocation
import com.alvono.utils.extension.getDrawableCompat
import app.dashboard2.JobDashboardItem
import app.dashboard2.PromoDashboardItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.databinding.BindingFlexibleAdapter
import pub.devrel.easypermissions.EasyPermissions
import snackbar.showSnackbar
import timber.log.Timber

/**
 * The layout id defaults to the dashboard layout and reaches the base class through layoutId, so a
 * different layout can be supplied with the same bindings.
 */
class NewDashBoardFragment(@LayoutRes private val layoutResId: Int = R.layout.fragment_new_dashboard) :
    HiltDashboardFragment<NewDashBoardViewModel, DashboardBaseBinding>(), FlexibleAdapter.OnItemClickListener {

    override val viewModel: NewDashBoardViewModel by viewModels()

    override val layoutId: Int
        get() = layoutResId

    /**
     * Built lazily on first use. A promo tap passes the adapter position and a context to the view
     * model, and returning true marks the click as handled.
     */
    private val summaryAdapter by lazy {
        BindingFlexibleAdapter<PromoDashboardItem>().apply {
            mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
                viewModel.onPromoClick(position, requireContext())
                true
            }
        }
    }
    /**
     * Uses the fragment itself as the click listener, so taps on job rows end up in onItemClick.
     */
    private val jobsAdapter by lazy {
        BindingFlexibleAdapter<JobDashboardItem>().apply {
            mItemClickListener = this@NewDashBoardFragment
        }
    }
    private val snapHelper: SnapHelper = LinearSnapHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set first so that layout expressions can read its values.
        dataBinding.setViewModel(viewModel)

        // Widgets one, two and four open the jobs screen at tab indices 0, 1 and 2; widget six
        // opens a separate pending-jobs activity instead.
        dataBinding.widgetFirst.root.setOnClickListener {
            findNavController().navigate(
                R.id.nav_myjobs, MyJobsFragmentArgs(0).toBundle()
            )
        }
        dataBinding.widgetSecond.root.setOnClickListener {
            findNavController().navigate(
                R.id.nav_myjobs, MyJobsFragmentArgs(1).toBundle()
            )
        }
        dataBinding.widgetFourth.root.setOnClickListener {
            findNavController().navigate(
                R.id.nav_myjobs, MyJobsFragmentArgs(2).toBundle()
            )
        }
        dataBinding.widgetSixth.root.setOnClickListener {
            PendingJobsActivity.start(requireActivity())
        }

        // Loading is triggered again each time the view is created.
        viewModel.loadAll()
        dataBinding.textFirst.setCompoundDrawablesWithIntrinsicBounds(
            requireContext().getDrawableCompat(R.drawable.ic_star_secondary), null, null, null
        )
        // The snap helper is attached after the adapter, so a horizontal fling settles on a single
        // promo card.
        dataBinding.listSecond.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        dataBinding.listSecond.adapter = summaryAdapter
        snapHelper.attachToRecyclerView(dataBinding.listSecond)

        dataBinding.listFirst.adapter = jobsAdapter
        dataBinding.listFirst.setNestedScrollingEnabled(false)
        // The divider is drawn over the rows rather than under them.
        dataBinding.listFirst.addItemDecoration(
            eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext()).withDrawOver(true)
                .withDivider(R.drawable.divider_primary)
        )

        dataBinding.cardSecond.setOnClickListener {
            findNavController().navigate(R.id.nav_contract)
        }

        dataBinding.buttonFirst.setOnClickListener {
            // The branch depends on the label text. Only the exact label "OPTIMIZE ROUTE" starts a
            // location fetch; any other label, including null, opens jobs tab 1.
            if (viewModel.primaryActionLabel.value=="OPTIMIZE ROUTE") {
                if (EasyPermissions.hasPermissions(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestLocationUpdates()
                } else {
                    // When fine location permission is missing, a snackbar offers an action that
                    // opens this package's app-details settings page in a new task.
                    view.showSnackbar(
                        getString(R.string.location_permission_denied),
                        Snackbar.LENGTH_SHORT,
                        getString(R.string.settings)
                    ) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts(
                                "package", "com.valbenex.provider", null
                            )
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }
                }
            } else {
                findNavController().navigate(
                    R.id.nav_myjobs, MyJobsFragmentArgs(1).toBundle()
                )
            }
        }

        // True shows a spinner on the button. False or null restores the button text from the
        // current primaryActionLabel.
        viewModel.locationUpdating.observe(viewLifecycleOwner) { updating ->
            if (updating == true) {
                dataBinding.buttonFirst.showProgress()
            } else {
                dataBinding.buttonFirst.hideProgress(viewModel.primaryActionLabel.value)
            }
        }

        dataBinding.buttonThird.setOnClickListener {
            // Only due-today jobs of type VALBENEX are counted. For example, three visible jobs with
            // two VALBENEX passes 2.
            startActivityForResult(
                AutoRouteActivity.createIntent(requireContext(), getVisibleDueTodayJobs().count { it.job.getJobType() == JobType.VALBENEX }),
                1002
            )
        }
        // update the newsboard badge on the home screen
        viewModel.newBadge.observe(viewLifecycleOwner) { numberOfBadges ->
            if (numberOfBadges != null) (activity as? HomeScreenActivity)?.setNewsboardBadge(numberOfBadges)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001: location settings resolution, 1002: auto route screen
        if (1001 == requestCode) {
            // On RESULT_OK the fetch is started again now that settings have been resolved. Any
            // other result clears both flags and posts a message.
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    requestLocationUpdates()
                }
                else -> {
                    UploadImageBottomSheetDialog.isFetchingLocation = false
                    viewModel.locationUpdating.value = false
                    viewModel.shortMessage.setValue(
                        "GPS is turned off"
                    )
                }
            }
        } else if (1002 == requestCode) {
            // Runs whatever result code the auto-route screen returns.
            viewModel.refreshNeedsUpgrade()
        }
    }

    /**
     * Starts fetching the current location; if the location settings need to be changed,
     * prompts the user to resolve them.
     */
    private fun requestLocationUpdates() {
        // Both flags are set before the fetch starts. Every failure path below resets them. On
        // success, only the static flag is cleared here, and locationUpdating stays true unless
        // updateLocation changes it.
        UploadImageBottomSheetDialog.isFetchingLocation = true
        viewModel.locationUpdating.value = true

        fetchLocation({
            UploadImageBottomSheetDialog.isFetchingLocation = false
            viewModel.updateLocation(it!!)
        }, { exception ->
            // Handle location setting errors
            if (exception is ResolvableApiException) {
                try {
                    // Shows the settings-resolution prompt with request code 1001. While it is
                    // open both flags stay true, and onActivityResult later retries or clears
                    // them.
                    startIntentSenderForResult(
                        exception.resolution.intentSender, 1001, null, 0, 0, 0, null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.e(sendEx, "Could not start location settings resolution")
                    UploadImageBottomSheetDialog.isFetchingLocation = false
                    viewModel.locationUpdating.value = false
                    viewModel.shortMessage.setValue(
                        "GPS is turned off"
                    )
                }
            } else {
                // Errors that cannot be resolved clear both flags without showing any message.
                UploadImageBottomSheetDialog.isFetchingLocation = false
                viewModel.locationUpdating.value = false
            }
        })

    }

    /**
     * The position indexes visibleDueTodayJobs, so that list must be in the same order as the
     * adapter's items. A null job id skips navigation, but the click is still reported as handled.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        (viewModel.visibleDueTodayJobs[position].job.getId())?.let { jobBoardId ->
            val args: Bundle = JobDetailsFragmentArgs(jobBoardId).toBundle()
            findNavController().navigate(R.id.jobDetailsFragment, args)
        }
        return true
    }

    /**
     * Used by the auto-route button to count the due-today jobs it passes on.
     */
    private fun getVisibleDueTodayJobs() = viewModel.visibleDueTodayJobs
}
