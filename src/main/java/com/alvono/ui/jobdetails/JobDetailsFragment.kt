/*
 * Shows one job's details and its work timer, and lets the user start or pause the timer. onCreate
 * sets the view model's address callback and fetches the job. onViewCreated then binds the list
 * adapter and the timer card, and observes the view model's LiveData. A timer button press checks
 * the location permission, then fetches a location and passes it to onTimerButtonClicked. While
 * that request runs, timerState.boolEvent and the static
 * UploadImageBottomSheetDialog.isFetchingLocation stay raised. If location is turned off but can
 * be resolved, the system resolution screen opens with request code 1001, and onActivityResult
 * picks up from there.
 */
package com.alvono.ui.jobdetails

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ResolvableApiException
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem
import com.qualaria.databinding.JobDetailsFragmentBinding
import com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetDialog
import com.alvono.ui.myjobs.dalsania.model.SendETAUIModel
import com.alvono.utils.extension.openMap
import com.alvono.utils.extension.showImageViewer
import com.alvono.utils.extension.formatElapsed
import com.alvono.utils.extension.getColorFrom
import com.alvono.utils.extension.getDrawableFrom
import com.alvono.utils.extension.fetchLocation
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import app.job.JobState
import ui.loading.LoadingBottomSheet
import pub.devrel.easypermissions.EasyPermissions
import app.dalsania.SendETABottomSheet
import snackbar.showSnackbar
import timber.log.Timber
import app.timer.TimerState

/**
 * The layout can be supplied through the constructor, and layoutId returns it, with
 * fragment_job_details as the default.
 */
@Suppress("unused")
class JobDetailsFragment(
    private val layoutResId: Int = R.layout.fragment_job_details,
) : HiltJobDetailsBaseFragment<JobDetailsViewModel, JobDetailsFragmentBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes of
     * the view.
     */
    override val viewModel: JobDetailsViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments, so jobId is "0" when no jobId argument was passed.
     */
    private val navArgs: JobDetailsFragmentArgs by navArgs()

    /**
     * Starts empty, and the itemList observer replaces its whole data set on each emission.
     */
    private val adapter: FlexibleAdapter<IFlexible<*>> by lazy {
        FlexibleAdapter(listOf())
    }

    /**
     * Built once and reused, so the isAdded check and dismiss in the loading observer always act
     * on the same sheet.
     */
    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("message", "Please wait...")
            }
        }
    }

    override val layoutId: Int
        get() = layoutResId

    private fun observeViewModel() {
        viewModel.itemList.observe(viewLifecycleOwner) {
            adapter.updateDataSet(it)
        }
        // time is the elapsed milliseconds. For example, time = 90000 sets base to now minus
        // 90000, so the chronometer shows 90 s and counts on from there.
        viewModel.timerState.timerBindingData.observe(viewLifecycleOwner) {
            when (it.state) {
                TimerState.Running -> {
                    dataBinding.includedTimerCard.timer.apply {
                        base = SystemClock.elapsedRealtime() - it.time
                        start()
                    }
                    dataBinding.includedTimerCard.primaryButton.apply {
                        icon = getDrawableFrom(R.drawable.ic_pause_timer)
                        setTextColor(getColorFrom(R.color.pause_text_color))
                        text = getString(R.string.pause)
                        setIconTintResource(R.color.pause_text_color)
                    }
                }
                // A finished timer, or a state the server sent that is unknown, leaves the card as
                // it was last drawn.
                TimerState.Finished, TimerState.Error -> Unit
                // Idle and Paused stop ticking, so the frozen elapsed text is written directly,
                // because the tick listener no longer updates it.
                TimerState.Idle, TimerState.Paused -> {
                    dataBinding.includedTimerCard.timer.apply {
                        stop()
                        base = SystemClock.elapsedRealtime() - it.time
                        text = it.time.formatElapsed()
                    }
                    dataBinding.includedTimerCard.primaryButton.apply {
                        icon = getDrawableFrom(R.drawable.ic_start_timer)
                        setTextColor(getColorFrom(R.color.start_timer_color))
                        text = getString(R.string.start)
                        setIconTintResource(R.color.start_timer_color)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding expressions access to the view model.
        dataBinding.setViewModel(viewModel)
        // Item clicks are consumed without further action
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, _ -> true }
        adapter.expandItemsAtStartUp()
            .setAutoScrollOnExpand(true)
        dataBinding.jobDetailsRecyclerView.adapter = adapter
        // The list does not take part in nested scrolling, so an enclosing scrolling parent moves
        // it instead of the list scrolling on its own.
        dataBinding.jobDetailsRecyclerView.isNestedScrollingEnabled = false
        observeViewModel()
        dataBinding.includedTimerCard.setViewModel(viewModel.timerState)
        // Replaces the chronometer's default text with formatElapsed of the time since base, the
        // same format the paused state writes.
        dataBinding.includedTimerCard.timer.setOnChronometerTickListener {
            it.text = (SystemClock.elapsedRealtime() - it.base).formatElapsed()
        }
        // Opens the viewer at index 0 of a one-item list, but only when jobDetails is a
        // JobDetailsCardItem with a non-null addressImage.
        dataBinding.includedCard.statusIconImageView.setOnClickListener {
            val item = viewModel.jobDetails.value as? JobDetailsCardItem
            item?.addressImage?.let { url ->
                requireContext().showImageViewer(dataBinding.includedCard.statusIconImageView, 0, listOf(url))
            }
        }
        dataBinding.includedCard.actionButton.setOnClickListener {
            // Builds a "latitude,longitude" string, and if jobDetails is not a JobDetailsCardItem,
            // both parts become "null".
            requireContext().openMap(
                "${
                    (viewModel.jobDetails.value as? JobDetailsCardItem)?.latitude
                },${(viewModel.jobDetails.value as? JobDetailsCardItem)?.longitude}"
            )
        }
        dataBinding.includedTimerCard.primaryButton.setOnClickListener {
            // Ignores presses while a location request started by requestLocation is still in
            // flight.
            if (viewModel.timerState.boolEvent.value == true) return@setOnClickListener
            checkLocationPermission()
        }
        dataBinding.includedTimerCard.secondaryButton.setOnClickListener {
            // Clears any shown message first. Without timer data the button reloads it, and
            // otherwise it runs the same permission and location path as the primary button, with
            // no in-flight check.
            viewModel.timerState.message.value = null
            if (viewModel.timerState.timerBindingData.value == null) {
                viewModel.fetchTimerData(navArgs.jobId)
            } else {
                checkLocationPermission()
            }
        }
        // showNow adds the sheet at once, so a repeated true does not add it twice, and dismiss
        // runs only while the tagged fragment is present.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                if (!loadingSheet.isAdded) loadingSheet.showNow(childFragmentManager, "LoadingBottomSheet")
            } else if (childFragmentManager.findFragmentByTag("LoadingBottomSheet") != null) {
                loadingSheet.dismiss()
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                JobDetailsEvent.Accepted -> {
                    // The flag goes into the previous entry's savedStateHandle before popping, so
                    // that screen can read it on return, and if there is no previous entry, only
                    // the pop happens.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "is_accepted", true
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun checkLocationPermission() {
        // No permission request is made here, and without the permission the only path forward is
        // the snackbar action.
        if (EasyPermissions.hasPermissions(
                requireContext(), ACCESS_FINE_LOCATION
            )
        ) {
            requestLocation()
        } else {
            dataBinding.jobDetailsRecyclerView.showSnackbar(
                getString(R.string.location_permission_denied),
                dismissText = getString(R.string.settings)
            ) {
                // Opens this app's page in system settings, identified by a package URI built from
                // BuildConfig.APPLICATION_ID.
                startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    private fun requestLocation() {
        // Both flags are raised before the request. The success path lowers the dialog's flag,
        // and a failed or declined resolution lowers both.
        viewModel.timerState.boolEvent.value = true
        UploadImageBottomSheetDialog.isFetchingLocation = true
        fetchLocation(onLocationFetched = {
            UploadImageBottomSheetDialog.isFetchingLocation = false
            viewModel.onTimerButtonClicked(it!!)
        }, onLocationTurnedOff = {
            if (it is ResolvableApiException) {
                try {
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult under request code 1001.
                    startIntentSenderForResult(
                        it.resolution.intentSender, 1001, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed launch lowers both flags, so the primary button accepts presses
                    // again.
                    viewModel.timerState.boolEvent.value = false
                    UploadImageBottomSheetDialog.isFetchingLocation = false
                    Timber.e(e, "Could not send location resolution intent")
                }
            } else {
                viewModel.timerState.boolEvent.value = false
                UploadImageBottomSheetDialog.isFetchingLocation = false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries the location request after the resolution screen closes, if location was
        // turned on.
        if (requestCode == 1001) {
            // RESULT_OK restarts the whole request, raising both flags again, and any other result
            // lowers them.
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                viewModel.timerState.boolEvent.value = false
                UploadImageBottomSheetDialog.isFetchingLocation = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback's argument supplies the picker's min and max millis, the time already set
        // and the time zone, and the address comes from the current card item.
        viewModel.addressCallback = {
            context?.let { ctx ->
                SendETABottomSheet(
                    ctx,
                    sendETAUIModel = SendETAUIModel(
                        addressToDisplay = (viewModel.jobDetails.value as? JobDetailsCardItem)?.address?.completeAddress,
                        minTimeStamp = it.minMillis,
                        maxTimeStamp = it.maxMillis,
                        alreadySetUpTime = it.current,
                        timeZone = it.timeZone
                    ),
                    onTimeSelected = { time ->
                        viewModel.onTimeSelected(navArgs.jobId, time)
                    }).apply {
                    // Closing the sheet while the job is still REQUESTED leaves this screen.
                    setOnDismissListener {
                        if ((viewModel.jobDetails.value as? JobDetailsCardItem)?.jobStatus == JobState.REQUESTED) {
                            findNavController().navigateUp()
                        }
                    }
                    show()
                }
            }
        }
        // Runs once per fragment creation, after addressCallback is set, so the callback is in
        // place for anything the fetch triggers.
        viewModel.fetchJobDetails(navArgs.jobId)
    }
}
