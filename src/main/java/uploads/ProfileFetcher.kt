package uploads

import api.ProfileService
import app.preferences.PreferenceManager
import app.profile.ProviderProfile
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the provider profile and stores it (and the admin flag) in preferences, where the home
 * screen's preference listener picks it up.
 */
class ProfileFetcher(
    private val profileService: ProfileService,
    private val preferenceManager: PreferenceManager
) {
    fun execute(): Observable<ProviderProfile> =
        profileService.getProfile(preferenceManager.userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
            .doOnNext {
                preferenceManager.providerProfile = it
                preferenceManager.isAdmin = it.isAdmin
            }
}
