/*
 * Hosts the home navigation shell: a toolbar and drawer tied to the nav host's controller, with
 * the drawer header and menu items bound from view-model LiveData. Each destination change first
 * resets the drawer to locked closed and the toolbar to visible, then applies per-destination
 * overrides. The drawer is unlocked only on the dashboard while loadingState is true, and
 * updateDrawerLockState applies the same rule when loadingState changes. Every resume runs a
 * location chain: a permission request (code 1), a device-settings check, an optional resolution
 * dialog (code 2), and finally a fetch passed to viewModel.updateLocation. The permissionDenied
 * and resolutionPending flags carry state between these callbacks so later resumes skip steps
 * already refused or in progress.
 */
package com.alvono.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.valbenex.provider.BuildConfig
import com.valbenex.provider.R
import com.alvono.repo.UserRepository
import com.qualaria.databinding.HomeScreenBinding
import com.alvono.ui.closeout.uploadphotos.UploadImageBottomSheetDialog
import com.alvono.utils.extension.fetchLocation
import com.alvono.utils.extension.getVersionCode
import com.alvono.utils.extension.getVersionName
import com.alvono.utils.extension.hideKeyboard
import com.alvono.utils.extension.loadImage
import com.alvono.utils.extension.openChat
import actiondialog.ActionDialog
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.profile.ProviderProfile
import dialog.DialogData
import snackbar.showSnackbar
import timber.log.Timber

class HomeScreenActivity(private val layoutRes: Int = R.layout.activity_homescreen) :
    HiltHomeBaseFragment<HomeScreenViewModel, HomeScreenBinding>() {
    /**
     * The layout resource comes from a constructor parameter with a default, and layoutId simply
     * returns it.
     */
    override val layoutId: Int get() = layoutRes

    /**
     * Looks the controller up in the nav_host_fragment container on every call, so
     * updateDrawerLockState always sees the current destination.
     */
    override fun getNavController(): NavController = findNavController(R.id.nav_host_fragment)

    lateinit var repository: UserRepository
    /**
     * Read in onDestinationChanged when nav_valbenex_jobs is reached, so it must be assigned
     * before then or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsEventsProvider

    /**
     * Lazy because it reads dataBinding.drawerLayout; its first use is in onCreate after
     * super.onCreate. The listed top-level destinations show the drawer icon instead of an up
     * arrow.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration(
            setOf(
                R.id.nav_dashboard,
                R.id.nav_myjobs,
                R.id.stats,
                R.id.nav_newsboard,
                R.id.nav_profile,
                R.id.nav_partner_profile,
                R.id.nav_faq,
                R.id.nav_valbenex_jobs,
                R.id.nav_partner_page,
                R.id.nav_contract,
                R.id.nav_provider_support
            ), dataBinding.drawerLayout
        ) {
            // Fallback for when up navigation has nowhere to go; returning false means nothing
            // extra is done.
            false
        }
    }

    /**
     * Once true, requestLocationPermission does nothing, so later resumes stop prompting. Only a
     * granted or empty permission result clears it.
     */
    private var permissionDenied = false
    /**
     * True while a location-settings resolution dialog is outstanding; checkLocationPermission
     * skips the settings check while it is set.
     */
    private var resolutionPending = false
    override val viewModel: HomeScreenViewModel by viewModels()

    /**
     * All observers are bound to this screen's lifecycle; called once from onCreate.
     */
    private fun observeViewModel() = with(viewModel) {
        userProfile.observe(this@HomeScreenActivity, ::bindNavHeader)
        isAdmin.observe(this@HomeScreenActivity, ::onJobsVisibilityChanged)
        dialogData.observe(this@HomeScreenActivity, ::showDialog)
        loadingState.observe(this@HomeScreenActivity, ::updateDrawerLockState)
    }

    /**
     * Asks the settings client whether current device settings satisfy a high-accuracy request.
     * Success goes straight to a location fetch, and failure may open a resolution dialog.
     */
    private fun checkLocationSettings() {
        Timber.d("checkIsLocationTurnedOn")
        val builder = LocationSettingsRequest.Builder()
        val request = LocationRequest.create()?.apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        request?.run(builder::addLocationRequest)
        val client = LocationServices.getSettingsClient(this)
        client.checkLocationSettings(builder.build())?.run {
            addOnSuccessListener { onLocationSettingsSuccess(it) }

            addOnFailureListener(::onLocationSettingsFailure)
        }

    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        requestLocationUpdate()
    }

    /**
     * Only a ResolvableApiException leads to a dialog; any other failure is dropped, and no
     * location is fetched.
     */
    private fun onLocationSettingsFailure(it: Exception) {
        if (it is ResolvableApiException) {
            try {
                // Set before launching; only RESULT_OK in onActivityResult or a launch failure
                // clears it.
                resolutionPending = true
                // The result comes back in onActivityResult with request code 2
                it.startResolutionForResult(this, 2)
            } catch (e: IntentSender.SendIntentException) {
                // Launch failed, so the flag is cleared to let the next resume retry the settings
                // check.
                resolutionPending = false
                Timber.e("Non ResolvableApiException")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.apply {
            setSupportActionBar(toolbar)
            // Volume keys adjust the media stream while this screen is in front.
            volumeControlStream = AudioManager.STREAM_MUSIC
            viewModel = this@HomeScreenActivity.viewModel
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setTitle(R.string.home_dashboard)
            }
            val navController = findNavController(R.id.nav_host_fragment)
            // The toolbar shows the drawer toggle on appBarConfiguration's top-level destinations
            // and an up arrow elsewhere.
            toolbar.setupWithNavController(navController, appBarConfiguration)
            navigationView.setupWithNavController(navController)
            // NavController also calls a newly added listener for the current destination, so the
            // initial drawer and toolbar state is applied here too.
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                onDestinationChanged(
                    controller,
                    destination,
                    arguments
                )
            }
            observeViewModel()
            this@HomeScreenActivity.viewModel.setUpOnViewReady()
            // Observing with a no-op keeps this LiveData active for as long as the screen's
            // lifecycle is active.
            this@HomeScreenActivity.viewModel.observeUpSellUploads()
                .observe(this@HomeScreenActivity, ::onNoOpObserved)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The chat item opens chat with a null argument; any other item falls through to the
            // default handling.
            R.id.chat -> {
                openChat(null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches both requestLocationPermission and the retry from the rationale snackbar.
        if (requestCode == 1) {

            when {
                // An empty result means the request was interrupted; clearing the flag lets the
                // next resume ask again.
                grantResults.isEmpty() -> permissionDenied = false
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    permissionDenied = false
                    checkLocationSettings()
                }
                // The user declined but may still be asked. The snackbar's OK marks the permission
                // as denied and re-requests directly, bypassing the permissionDenied guard.
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) -> {
                    dataBinding.drawerLayout.showSnackbar(
                        message = getString(R.string.location_permission_rationale),
                        dismissText = getString(R.string.ok),
                        listener = {
                            permissionDenied = true
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                1
                            )
                        })
                }

                else -> {
                    // Declined with no rationale, for example after "don't ask again". The flag
                    // stops further prompts, and the snackbar button opens this app's system
                    // details page instead.
                    permissionDenied = true
                    dataBinding.drawerLayout.showSnackbar(
                        message = getString(R.string.location_permission_denied),
                        dismissText = getString(R.string.settings),
                        listener = {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                BuildConfig.APPLICATION_ID, null
                            )
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on every resume means a permission granted from the settings page is picked
        // up on return.
        checkLocationPermission()
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The defaults below are set before the when, so nothing carries over from the previous
        // destination. For example, leaving cameraFragment makes the toolbar visible again.
        dataBinding.apply {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerLayout.isEnabled = false
            toolbar.visibility = View.VISIBLE
            toolbar.elevation = resources.getDimension(R.dimen._4sdp)
            when (destination.id) {
                R.id.nav_dashboard -> {
                    // The comparison is to true because the LiveData value may be null before its
                    // first emission.
                    if (this@HomeScreenActivity.viewModel.loadingState.value == true) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        drawerLayout.isEnabled = true
                    }
                    toolbar.elevation = 0F
                }
                R.id.upSellFragment, R.id.cameraFragment, R.id.nav_valbenexTalkFragment -> {
                    toolbar.visibility = View.GONE
                }
                R.id.nav_newsboard -> {
                    // An empty string clears the newsboard badge once the user opens it.
                    setNewsboardBadge("")
                }
                R.id.nav_partner_profile -> {
                    this@HomeScreenActivity.hideKeyboard(drawerLayout)
                }
                R.id.nav_valbenex_jobs -> {
                    // Published every time this destination is reached, including on back
                    // navigation to it.
                    analytics.publish(AnalyticsEvents.valbenexJobs())
                }
            }
        }
    }

    /**
     * Binds header view 0. Every profile field is read null-safely, and the main text puts name,
     * email and phone on three lines.
     */
    private fun bindNavHeader(profile: ProviderProfile?) = with(dataBinding.navigationView.getHeaderView(0)) {

        findViewById<ImageView>(R.id.userIconImageView).loadImage(profile?.photoUrl)
        findViewById<TextView>(R.id.nav_header).text =
            "${profile?.workerName}\n${profile?.email}\n${profile?.phoneNumber}"
        findViewById<TextView>(R.id.nav_sub_title).text = profile?.bannerText
        // Produces text such as "Version:1.2-(34)" for version name 1.2 and code 34.
        findViewById<TextView>(R.id.version).text =
            "Version:${getVersionName()}-(${getVersionCode()})"

        // Each new profile replaces this listener. A click opens the profile unless it is already
        // showing, avoiding a duplicate back-stack entry, and then closes the drawer with
        // animation.
        this.setOnClickListener {
            val controller = findNavController(R.id.nav_host_fragment)
            val currentDes = controller.currentDestination?.id
            if (currentDes == null || currentDes != R.id.nav_profile) {
                findNavController(R.id.nav_host_fragment).navigate(R.id.nav_profile)
            }
            dataBinding.drawerLayout.closeDrawer(Gravity.LEFT, true)
        }

        // The partner page item shows only when a configuration exists; the contract item shows
        // only when showContract is true, so null hides it.
        dataBinding.navigationView.menu.findItem(R.id.nav_partner_page).isVisible =
            profile?.partnerPageConfiguration != null
        dataBinding.navigationView.menu.findItem(R.id.nav_contract).isVisible =
            profile?.showContract == true
    }

    private fun hasLocationPermission() = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Writes the badge only if the newsboard item exists and its action view is a TextView;
     * otherwise the call does nothing.
     */
    fun setNewsboardBadge(text: String) {
        dataBinding.navigationView.menu.findItem(R.id.nav_newsboard)?.actionView?.let { view ->
            if (view is TextView) {
                view.text = text
            }
        }
    }

    /**
     * Only true has an effect: false or null never hides the jobs item once it is shown.
     */
    private fun onJobsVisibilityChanged(visible: Boolean?) {
        if (visible == true) {
            dataBinding.navigationView.menu.apply {
                findItem(R.id.nav_valbenex_jobs)?.isVisible = true
                findItem(R.id.nav_dashboard)?.isChecked = true
            }
        }
    }

    /**
     * Null dialog data is ignored; the dialog's chosen action is handed to navigateToDialogAction
     * with this screen as context.
     */
    private fun showDialog(dialogData: DialogData?) {
        dialogData?.let {
            ActionDialog(this, R.style.transperentDialog, it) { data, action ->
                viewModel.navigateToDialogAction(this, data, action)
            }.show()
        }
    }

    /**
     * Unlocks the drawer only when show is true and the dashboard is current, matching
     * onDestinationChanged so whichever runs last leaves the same state.
     */
    private fun updateDrawerLockState(show: Boolean) = when {
        !show || getNavController().currentDestination?.id != R.id.nav_dashboard ->
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        else -> dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }


    /**
     * A fetched location goes to viewModel.updateLocation; the failure callback is empty, so a
     * failed fetch is silently dropped.
     */
    private fun requestLocationUpdate() =
        fetchLocation({ viewModel.updateLocation(it) }, {})

    private fun checkLocationPermission() {
        // Location checks are skipped while the upload sheet (or the dashboard) is fetching a location.
        if (!UploadImageBottomSheetDialog.isFetchingLocation) {
            // No permission leads to a request. With permission and no pending resolution,
            // settings are checked. With a resolution pending, nothing happens.
            when {
                !hasLocationPermission() -> requestLocationPermission()
                !resolutionPending -> checkLocationSettings()
            }
        }
    }

    private fun requestLocationPermission() {
        // Skipped after a denial so resuming doesn't reopen the system prompt.
        if (!permissionDenied)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The user accepted the settings change, so the location is fetched directly
                    // without re-checking settings.
                    resolutionPending = false
                    requestLocationUpdate()
                }
                Activity.RESULT_CANCELED -> {
                    // Declining the settings change closes this screen; other result codes are
                    // ignored.
                    finish()
                }
            }
        }
    }

    companion object {

        /**
         * Puts notificationData under "notification_data"; with the default null the extra is
         * still added, holding null.
         */
        fun createIntent(context: Context, notificationData: String? = null) =
            Intent(context, HomeScreenActivity::class.java).apply {
                putExtra("notification_data", notificationData)
            }

        /**
         * Discards every value; exists only to give observeUpSellUploads an active observer.
         */
        private fun onNoOpObserved(@Suppress("UNUSED_PARAMETER") b: Boolean?) = Unit
    }


}
