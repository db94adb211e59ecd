/*
 * Non-cancelable bottom sheet that gets the device location before its view model uploads a job's
 * files. On view creation it checks fine-location permission: with it, a location fetch starts;
 * without it, the sheet shows a failure state and turns the first button into a Settings shortcut.
 * A fetched location is stored on the view model, which then uploads using the job ID and
 * instruction type from the navigation arguments. If location services are off and the error is
 * resolvable, the system prompt is shown, and onActivityResult either retries or shows failure.
 * Commands from the view model drive navigation, and onCreateView must assign dataBinding before
 * anything else touches it.
 */
package com.alvono.ui.closeout.uploadphotos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ResolvableApiException
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.qualaria.databinding.UploadImageBinding
import com.alvono.utils.extension.fetchLocation
import navigation.NavigationCommand
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class UploadImageBottomSheetDialog : UploadImageBottomSheetBase() {
    val viewModel: UploadImageViewModel by viewModels()
    lateinit var dataBinding: UploadImageBinding
    private val locationPermission: String by lazy { Manifest.permission.ACCESS_FINE_LOCATION }
    val navArgs: UploadImageBottomSheetDialogArgs by navArgs()
    /**
     * Because the flag lives in the companion, every instance of this sheet shares it. It is set
     * when a request starts and cleared when a fix arrives or the user declines to turn location
     * on.
     */
    companion object {
        var isFetchingLocation = false
    }

    /**
     * Uploading starts only inside the fetched-location callback, so the view model already holds
     * a location when startUploadingFiles runs. A non-resolvable error does nothing here, and the
     * fetching message stays on screen.
     */
    private fun requestLocation() {
        isFetchingLocation = true
        viewModel.message.value = "Fetching your location..."
        fetchLocation(
            onLocationFetched = {
                isFetchingLocation = false
                viewModel.location = it
                viewModel.startUploadingFiles(navArgs.jobId, navArgs.instructiontype)
            },
            onLocationTurnedOff = {
                if (it is ResolvableApiException) {
                    try {
                        startIntentSenderForResult(
                            it.resolution.intentSender,
                            1001,
                            null,
                            0,
                            0,
                            0,
                            null
                        )

                    } catch (e: IntentSender.SendIntentException) {
                        Timber.e("Non ResolvableApiException")
                    }

                }

            })
    }

    private fun navigateUp(view: View) {
        findNavController().navigateUp()
    }

    private fun onSettingsOrRetryClick(view: View) {
        // The button's current text picks the action. onViewCreated sets it to Settings when
        // permission is missing, and that opens this app's system settings page and closes the
        // sheet. Any other text retries the location request.
        when (dataBinding.firstButton.text) {
            "Settings" -> {
                val myIntent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(myIntent)
                dismiss()
            }
            else -> {
                requestLocation()
            }
        }
    }

    private fun handleNavigation(navigationCommand: NavigationCommand) {
        when (navigationCommand) {
            is NavigationCommand.ActionEvent -> {
                findNavController().navigate(
                    navigationCommand.destination,
                    navigationCommand.args,
                    when {
                        // For the closeout instruction, job suggestion or upsell destinations, the
                        // back stack is popped to nav_myjobs, which is kept, so back returns
                        // there. If building those options throws IllegalArgumentException,
                        // nav_dashboard is the pop target. Other destinations navigate with no
                        // options.
                        navigationCommand.destination == R.id.closeoutinstructionFragment ||
                                navigationCommand.destination == R.id.nav_job_suggestion || navigationCommand.destination == R.id.upSellFragment -> {
                            try {

                                NavOptions.Builder()
                                    .setPopUpTo(R.id.nav_myjobs, false).build()
                            } catch (e: IllegalArgumentException) {
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.nav_dashboard, false).build()
                            }
                        }
                        else -> null
                    }
                )
            }
            is NavigationCommand.DashboardEvent -> findNavController().popBackStack(navigationCommand.destination, false)
            is NavigationCommand.FinishEvent -> findNavController().navigateUp()
            is NavigationCommand.DirectionsEvent -> findNavController().navigate(navigationCommand.directions)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No permission request is made here; a missing permission only shows the failure state
        // and the Settings shortcut.
        when (EasyPermissions.hasPermissions(requireContext(), locationPermission)) {
            true -> {
                requestLocation()
            }
            false -> {
                dataBinding.firstButton.setText("Settings")
                val message = getString(R.string.location_permission_denied)
                viewModel.message.value = message
                viewModel.failed.set(true)
                viewModel.animation.value = "cloud_disconnection.json"
            }
        }
        viewModel.notes = navArgs.notes
        viewModel.services = navArgs.selectedServices

        dataBinding.secondButton.setOnClickListener { navigateUp(it) }
        dataBinding.firstButton.setOnClickListener { onSettingsOrRetryClick(it) }
        // Commands are observed with the view lifecycle, so navigation runs only while the view
        // exists.
        viewModel.commands.observe(viewLifecycleOwner, Observer { handleNavigation(it) })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used in requestLocation. The request is retried only when
        // location services were turned on; otherwise the sheet offers retry and cancel.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                isFetchingLocation = false
                viewModel.message.value = "GPS is turned off"
                viewModel.failed.set(true)
                viewModel.animation.value = "cloud_disconnection.json"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dataBinding is assigned here, before onViewCreated and every click handler read it.
        isCancelable = false
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_uploading_images,
            container,
            false
        )
        dataBinding.apply {
            // The binding follows the view lifecycle for LiveData updates. The view model also
            // observes the fragment's lifecycle and is set as the layout variable.
            lifecycleOwner = viewLifecycleOwner
            lifecycle.addObserver(this@UploadImageBottomSheetDialog.viewModel)
            setViewModel(this@UploadImageBottomSheetDialog.viewModel)
        }
        return dataBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions route the result to whichever of its callbacks the
        // receiver implements.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
