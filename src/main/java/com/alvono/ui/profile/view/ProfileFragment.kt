/*
 * Shows the user's profile (photo, name, email, phone and a list of options) and passes user
 * actions to an injected presenter, which decides what to show and calls back through the
 * ProfileView methods. The fragment attaches itself to the presenter in onViewCreated and detaches
 * in onDestroyView; the callbacks that use view!! must only arrive between those two points. A
 * newly chosen photo comes back from the photo options destination as a file path in the current
 * back stack entry's saved state and is handed to the presenter. The permission rationale dialogs
 * request camera or storage access with the companion's request codes, and every permission result
 * is forwarded to the presenter.
 */
package com.alvono.ui.profile.view

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.network.error.FormErrorCode
import app.profile.ProfileOptions
import app.profile2.ProfilePresenter
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import com.alvono.ui.updateservice.view.AvailableServiceActivity
import com.alvono.ui.webview.WebViewActivity
import com.alvono.utils.error.PMException
import com.alvono.utils.extension.loadImage
import listeners.ItemClickListener
import profile.ProfileOptionAdapter
import app.profile.contract.ProfileView
import java.io.File
import javax.inject.Inject

class ProfileFragment : ProfileViewFragmentBase(), ProfileView, ItemClickListener {
    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var analytics: AnalyticsEventsProvider


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.changePhoto).setOnClickListener {
            // Navigation happens only while the profile destination is current, so a second quick
            // tap after navigation has started does not fire the action from a different
            // destination.
            if (findNavController().currentDestination?.id == R.id.nav_profile) {
                findNavController().navigate(ProfileFragmentDirections.actionToChoosePhotoOptions())
            }
        }
        // Attaching before loading gives the presenter a view to call back with the loaded
        // options.
        presenter.attachView(this)
        presenter.loadProfileOptions()
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent.
        view.findViewById<RecyclerView>(ViewIds.optionsList).isNestedScrollingEnabled = false
        analytics.publish(AnalyticsEvents.profile())

        // The chosen photo's file path is handed back through the back stack entry's saved state
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<String>("contentFilePath")
            ?.observe(viewLifecycleOwner) {
                // LiveData hands its latest value to each new observer, so the key is cleared
                // once handled and a recreated view does not set the same photo again.
                if (it == null) return@observe
                val imageFile = File(it)
                presenter.setPhoto(imageFile)
                handle?.set<String>("contentFilePath", null)
            }
    }

    override fun showOptions(list: ArrayList<ProfileOptions>) {
        // Each call installs a new adapter with this fragment as its click listener.
        view!!.findViewById<RecyclerView>(ViewIds.optionsList).adapter = ProfileOptionAdapter(list, this)
    }

    override fun onItemClick(position: Int, itemView: View) {
        // This relies on the adapter having tagged each item view with its ProfileOptions under
        // key_tag; an item without that tag makes this cast throw.
        val option: ProfileOptions = itemView.getTag(R.string.key_tag) as ProfileOptions
        presenter.onItemClicked(option)
    }

    override fun openUpdateService() {
        // Request code 1011 is the value onActivityResult checks to reload the options when this
        // screen returns.
        startActivityForResult(AvailableServiceActivity.createIntent(requireContext()), 1011)
    }

    override fun showUserImage(imageUrl: String?) {
        view!!.findViewById<ImageView>(ViewIds.ivprofile_userimage).loadImage(imageUrl)
    }

    override fun openWebView(url: String) {
        activity?.let { WebViewActivity.start(it, url) }
    }

    override fun showName(name: String?) {
        view!!.findViewById<TextView>(ViewIds.nameText).text = name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the options after returning from the update service screen
        if (requestCode == 1011)
        {
            // The view is attached again before reloading, so the presenter can deliver the
            // refreshed list through showOptions.
            presenter.attachView(this)
            presenter.loadProfileOptions()
        }

    }
    override fun refreshOptions() {
        // Only the current adapter is rebound, without replacing its list; if showOptions has not
        // run yet, there is no adapter and nothing happens.
        view!!.findViewById<RecyclerView>(ViewIds.optionsList).adapter?.notifyDataSetChanged()
    }
    /**
     * Requesting through the fragment sends the result to this fragment's
     * onRequestPermissionsResult.
     */
    fun requestPermission(premission: String, requestCode: Int) {
        requestPermissions(arrayOf(premission), requestCode)
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile


    override fun showEmail(email: String?) {
       view!!.findViewById<TextView>(ViewIds.emailText).text = email
    }



    override fun showPhone(phone: String?) {
        view!!.findViewById<TextView>(ViewIds.phoneText).text = phone
    }

    /**
     * Loading state is not shown on this screen, so both callbacks do nothing.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops presenter callbacks once the view is gone; otherwise the view!!
        // lookups would throw.
        presenter.detach()
    }

    override fun showGalleryPermissionRationale() {

        val alertBuilder = AlertDialog.Builder(activity)
        // The dialog cannot be cancelled, so OK is the only way out, and OK always goes on to the
        // storage permission request.
        alertBuilder.setPositiveButton("OK") { dialogInterface, _ ->
            dialogInterface.dismiss()
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storageRequestCode)
        }
        alertBuilder.setTitle(resources.getString(R.string.app_name))
        // The message text comes from the PMException built for the gallery rationale error code.
        alertBuilder.setMessage(PMException(FormErrorCode.PERMISSION_RATIONALE_GALLERY.code).message)

        alertBuilder.setCancelable(false)
        val alert = alertBuilder.create()
        alert.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for both request codes go to the presenter, which also receives the host
        // activity.
        presenter.onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults)
    }

    override fun showCameraPermissionRationale() {
        val alertBuilder = AlertDialog.Builder(activity)
        alertBuilder.setPositiveButton("OK") { dialogInterface, _ ->
            dialogInterface.dismiss()
            // This mirrors the gallery rationale but asks for the camera permission under
            // cameraRequestCode.
            requestPermission(Manifest.permission.CAMERA, cameraRequestCode)
        }
        alertBuilder.setTitle(resources.getString(R.string.app_name))
        alertBuilder.setMessage(PMException(FormErrorCode.PERMISSION_RATIONALE_CAMERA.code).message)

        alertBuilder.setCancelable(false)
        val alert = alertBuilder.create()
        alert.show()
    }
    companion object {
        /**
         * The two codes tell the presenter whether a permission result belongs to the camera
         * request or the storage request.
         */
        val cameraRequestCode = 1
        val storageRequestCode = 2
    }
}
