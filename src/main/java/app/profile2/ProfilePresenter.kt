/*
 * Drives the profile screen. loadProfileOptions shows the stored photo, fetches the option list,
 * stores it and picks out the name, phone and email for the view. setPhoto previews a chosen
 * picture and uploads it, then refreshes the options on success; both requests keep a progress
 * dialog up for the length of the call. Option clicks open the services screen or a web view, and
 * permission results send camera and storage grants to their handlers or show a rationale or an
 * error. Each view call goes through view?, so nothing is shown while no view is attached.
 */
package app.profile2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import app.network.error.FormErrorCode
import app.preferences.PreferenceManager
import app.profile.ProfileOptions
import app.profile.ProfileRepository
import app.profile.contract.ProfileView
import app.profile.options.GetProfileOptions
import app.profile.options.GetProfileOptions.ProfileOptionKind
import com.alvono.common.BasePresenter
import com.alvono.ui.profile.view.ProfileFragment
import com.alvono.utils.error.PMException
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.URLEncoder

class ProfilePresenter constructor(
        private val getProfileOptions: GetProfileOptions,
        private val updateProfile: ProfileRepository,
        private val preferenceManager: PreferenceManager) : BasePresenter<ProfileView>() {

    /**
     * Holds the last file passed to setPhoto, including null.
     */
    private var photoFile: File? = null

    private fun onUploadComplete() {
        view?.refreshOptions()
    }

    private fun onUploadError(t: Throwable) {
        view?.showError(PMException(1, "Upload error! "))
    }

    private fun openPhotoPicker() {
        view?.showLoading()
    }

    private fun onUploadStarted(d: Disposable) {
        view?.showProgressDialog()
    }

    private fun onUploadFinished() {
        view?.hideProgressDialog()
    }

    /**
     * Each of the three lookups takes element [0] of the filtered list, so the list must hold at
     * least one company, number and email item or the call throws.
     */
    private fun onItemsLoaded(items: ArrayList<ProfileOptions>) {
        setItems(items)
        view?.showOptions(items)
        view?.showName(
                items
                        .filter { it.itemId == ProfileOptionKind.COMPANY_FIELD.code }
                        .map { it.value }[0]
        )

        view?.showPhone(
                items
                        .filter { it.itemId == ProfileOptionKind.NUMBER_FIELD.code }
                        .map { it.value }[0]
        )

        view?.showEmail(
                items
                        .filter { it.itemId == ProfileOptionKind.EMAILFIELD.code }
                        .map { it.value }[0]
        )
    }

    private fun onItemsError(t: Throwable) {
        view?.handleError(t)
    }

    /**
     * The dialog opens on subscribe and doFinally closes it after either success or error; on
     * success the view reloads its options.
     */
    private fun uploadPhoto(file: File) {
        updateProfile
                .uploadPhoto(file)
                .doOnSubscribe { this@ProfilePresenter.showProgress(it) }
                .doFinally { this@ProfilePresenter.hideProgress() }
                .subscribe(
                        { this@ProfilePresenter.onUploadComplete() },
                        { this@ProfilePresenter.onUploadError(it) }
                )
    }

    private fun showProgress(d: Disposable) {
        view?.showProgressDialog()
    }

    private fun hideProgress() {
        view?.hideProgressDialog()
    }

    /**
     * The file is stored before the null check, so a null clears the earlier one; a non-null file
     * is shown at once and uploaded at the same time.
     */
    fun setPhoto(photoFile: File?) {
        this.photoFile = photoFile
        if (photoFile == null) return
        view?.showUserImage(photoFile.path)
        uploadPhoto(photoFile)
    }

    /**
     * A granted camera permission ends here, which only hides the loading view.
     */
    fun onCameraClicked() {
        view?.hideLoading()
    }

    private var items: ArrayList<ProfileOptions>? = null

    // Query parameter values are encoded so that characters like '&' or '+' survive
    private fun encode(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")

    /**
     * Item IDs that match none of the three kinds are ignored.
     */
    fun onItemClicked(item: ProfileOptions) {
        when (item.itemId) {

            ProfileOptionKind.SERVICS.code -> {
                view?.openUpdateService()
            }
            ProfileOptionKind.DIRECT_DEPOSIT.code -> {
                view?.openWebView("https://order.yardcare.example/direct-deposit/type")
            }
            ProfileOptionKind.THIMBLE.code -> {
                val zip = preferenceManager.providerProfile.zipCode
                // Each value is URL-encoded, so the company name "A&B" is sent as "A%26B"; a null
                // value is sent as the text "null" because encode calls toString first.
                val url =
                        "https://order.yardcare.example/thimble?firstName=${encode(preferenceManager.providerProfile.workerName)}&email=${encode(preferenceManager.providerProfile.email)}&company=${encode(preferenceManager.providerProfile.companyName)}&zipcode=${encode(preferenceManager.providerProfile.zipCode)}"

                view?.openWebView(url)
            }

        }
    }

    /**
     * Only the first grant result is checked, so a multi-permission request counts as granted when
     * its first entry is granted.
     */
    fun onRequestPermissionsResult(
            activity: Activity,
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {

        //--if permissions granted, all values in grantResult will be 0 else -1
        val permissionGranted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (permissionGranted) {
            // Request codes other than the camera and storage codes are ignored, even when
            // granted.
            if (requestCode == ProfileFragment.cameraRequestCode) onCameraClicked()
            else if (requestCode == ProfileFragment.storageRequestCode) openPhotoPicker()
        } else {
            // A rationale is shown only when the system says one is due for the first permission;
            // otherwise, including an empty permissions array, a permission-denied error is shown.
            if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissions[0]
                    )
            ) {
                if (requestCode == ProfileFragment.cameraRequestCode) {
                    view?.showCameraPermissionRationale()

                } else if (requestCode == ProfileFragment.storageRequestCode) {
                    view?.showGalleryPermissionRationale()
                }
            } else {
                view?.showError(PMException(FormErrorCode.PERMISSION_DENIED_ERROR.code))
            }
        }
    }

    fun setItems(items: ArrayList<ProfileOptions>) {
        this.items = items
    }

    /**
     * The stored photo URL is shown before the fetch starts, so the picture appears while the
     * options load behind the progress dialog.
     */
    fun loadProfileOptions() {
        view?.showUserImage(preferenceManager.providerProfile?.photoUrl)
        getProfileOptions
                .fetch()
                .doOnSubscribe { this@ProfilePresenter.onUploadStarted(it) }
                .doFinally { this@ProfilePresenter.onUploadFinished() }
                .subscribe(
                        { this@ProfilePresenter.onItemsLoaded(it) },
                        { this@ProfilePresenter.onItemsError(it) }
                )
    }
}
