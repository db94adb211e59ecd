/*
 * Lists the calls ProfilePresenter makes on the profile screen: filling the option rows and the
 * header's image, name, email and phone, toggling a loading state, opening a URL or the service
 * editor, and explaining camera or gallery permission requests.
 */
package app.profile.contract

import app.profile.ProfileOptions
import com.alvono.common.BaseView

/**
 * What ProfilePresenter shows on the profile screen.
 */
interface ProfileView : BaseView {
    fun showOptions(list: ArrayList<ProfileOptions>)
    fun refreshOptions()
    fun showUserImage(imageUrl: String?)
    fun showName(name: String?)
    fun showEmail(email: String?)
    fun showPhone(phone: String?)
    fun showLoading()
    fun hideLoading()
    fun openUpdateService()
    fun openWebView(url: String)
    fun showCameraPermissionRationale()
    fun showGalleryPermissionRationale()
}
