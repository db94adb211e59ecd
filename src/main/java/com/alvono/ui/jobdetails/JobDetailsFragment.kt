package com.alvono.ui.jobdetails

import android.Manifest.permission.ACCESS_FINE_LOCATION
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
import com.qualaria.databinding.JobDetailsBinding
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
import app.dalsania.DalsaNiaBottomSheet
import snackbar.showSnackbar
import timber.log.Timber
import app.timer.TimerState

@Suppress("unused")
class JobDetailsFragment(
    private val layoutResId: Int = R.layout.fragment_job_details,
) : HiltJobDetailsBaseFragment<JobDetailsBinding, JobDetailsViewModel>() {

    // Keeps the JVM getter apart from getViewModel()
    @get:JvmName("jobDetailsViewModel")
    private val viewModel: JobDetailsViewModel by viewModels()

    private val navArgs: JobDetailsFragmentArgs by navArgs()

    private val adapter: FlexibleAdapter<IFlexible<*>> by lazy {
        FlexibleAdapter(listOf())
    }

    private val loadingSheet by lazy {
        LoadingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("message", "Please wait...")
            }
        }
    }

    override fun getViewModel(): JobDetailsViewModel = viewModel

    override fun getLayoutId(): Int = layoutResId

    private fun observeViewModel() {
        viewModel.itemList.observe(viewLifecycleOwner) {
            adapter.A2(it)
        }
        viewModel.timerState.timer.observe(viewLifecycleOwner) {
            when (it.state) {
                TimerState.Running -> {
                    dataBinding.includedTimerCard.timerChronometer.apply {
                        // The chronometer counts from its base, so back-dating it by the elapsed
                        // time resumes the count. For example, a time of 90000 ms makes it start
                        // at 1:30.
                        base = SystemClock.elapsedRealtime() - it.time
                        start()
                    }
                    dataBinding.includedTimerCard.timerButton.apply {
                        icon = getDrawableFrom(R.drawable.ic_pause_timer)
                        setTextColor(getColorFrom(R.color.pause_text_color))
                        text = getString(R.string.pause)
                        setIconTintResource(R.color.pause_text_color)
                    }
                }
                // A finished timer leaves the card as it was last drawn.
                TimerState.Finished -> Unit
                TimerState.Idle, TimerState.Paused -> {
                    dataBinding.includedTimerCard.timerChronometer.apply {
                        stop()
                        // A stopped chronometer does not tick, so the base is kept in line and the
                        // text is set directly below.
                        base = SystemClock.elapsedRealtime() - it.time
                        text = it.time.formatElapsed()
                    }
                    dataBinding.includedTimerCard.timerButton.apply {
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
        dataBinding.viewModel = viewModel
        // Item clicks are consumed without further action
        adapter.D0 = FlexibleAdapter.OnItemClickListener { _, _ -> true }
        adapter.g1()
            .t2(true)
        dataBinding.jobDetailsRecyclerView.adapter = adapter
        dataBinding.jobDetailsRecyclerView.isNestedScrollingEnabled = false
        observeViewModel()
        dataBinding.includedTimerCard.timerState = viewModel.timerState
        // Replaces the chronometer's own format, so ticking and stopped states show the same
        // formatElapsed text.
        dataBinding.includedTimerCard.timerChronometer.setOnChronometerTickListener {
            it.text = (SystemClock.elapsedRealtime() - it.base).formatElapsed()
        }
        dataBinding.jabCard.addressImageButton.setOnClickListener {
            val item = viewModel.jobDetails.f() as? JobDetailsCardItem
            item?.addressImage?.let { url ->
                requireContext().showImageViewer(dataBinding.jabCard.imageViewAddress, 0, listOf(url))
            }
        }
        dataBinding.jabCard.directionsButton.setOnClickListener {
            // Passes coordinates as "lat,lng", for example "40.7,-74.0".
            requireContext().openMap(
                "${
                    (viewModel.jobDetails.f() as? JobDetailsCardItem)?.latitude
                },${(viewModel.jobDetails.f() as? JobDetailsCardItem)?.longitude}"
            )
        }
        dataBinding.includedTimerCard.timerButton.setOnClickListener {
            // Taps are ignored while a location fetch is running, so only one request is in
            // flight.
            if (viewModel.timerState.isFetchingLocation.f() == true) return@setOnClickListener
            checkLocationPermission()
        }
        dataBinding.includedTimerCard.retryButton.setOnClickListener {
            viewModel.timerState.error.o(null)
            // With no timer data loaded yet, a retry reloads it. Otherwise it repeats the
            // location-backed timer action.
            if (viewModel.timerState.timer.f() == null) {
                viewModel.fetchTimerData(navArgs.jobId)
            } else {
                checkLocationPermission()
            }
        }
        viewModel.isSaving.observe(viewLifecycleOwner) {
            if (it && !loadingSheet.O1()) {
                // The tag here must match the tag used to find the sheet before dismissing it.
                loadingSheet.c4(childFragmentManager, "LoadingBottomSheet")
            } else if (childFragmentManager.i0("LoadingBottomSheet") != null) {
                loadingSheet.O3()
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                JobDetailsEvent.Accepted -> {
                    // The result is written to the previous entry before popping. After the pop,
                    // that entry is the current one and the value is waiting for it.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "is_accepted", true
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun checkLocationPermission() {
        if (EasyPermissions.hasPermissions(
                requireContext(), ACCESS_FINE_LOCATION
            )
        ) {
            requestLocation()
        } else {
            // Without fine location, the timer cannot start. The snackbar action opens this app's
            // system settings page.
            dataBinding.jobDetailsRecyclerView.showSnackbar(
                getString(R.string.location_permission_denied),
                actionMessage = getString(R.string.settings)
            ) {
                startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    private fun requestLocation() {
        // Both flags are raised before the request. Only the success path lowers the dialog's
        // flag.
        viewModel.timerState.isFetchingLocation.o(true)
        UploadImageBottomSheetDialog.setFetchingLocation(true)
        fetchLocation(onLocationFetched = {
            UploadImageBottomSheetDialog.setFetchingLocation(false)
            viewModel.onTimerButtonClicked(it)
        }, onLocationTurnedOff = {
            if (it is ResolvableApiException) {
                try {
                    // Request code 1001 must match the check in onActivityResult.
                    startIntentSenderForResult(
                        it.resolution.intentSender, 1001, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Timber.c("Non ResolvableApiException")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries the location request after the resolution screen closes, whatever resultCode it
        // returns.
        if (requestCode == 1001) {
            requestLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the fetch below starts, so it is in place for any callback that the
        // fetch triggers.
        viewModel.addressCallback = {
            context?.let { ctx ->
                DalsaNiaBottomSheet(
                    ctx,
                    model = SendETAUIModel(
                        address = (viewModel.jobDetails.f() as? JobDetailsCardItem)?.address?.getCompleteAddress(),
                        appointmentStart = it.minMillis,
                        appointmentEnd = it.maxMillis,
                        etaStart = it.current,
                        timeZone = it.timeZone
                    ),
                    onSendClicked = { time ->
                        viewModel.updateEta(navArgs.jobId, time)
                    }).apply {
                    // Dismissing the ETA sheet while the job is still REQUESTED leaves this
                    // screen.
                    setOnDismissListener {
                        if ((viewModel.jobDetails.f() as? JobDetailsCardItem)?.jobStatus == JobState.REQUESTED) {
                            findNavController().navigateUp()
                        }
                    }
                    show()
                }
            }
        }
        // Runs in onCreate, so it happens once per fragment instance rather than on every view
        // recreation.
        viewModel.fetchJobDetails(navArgs.jobId)
    }
}
