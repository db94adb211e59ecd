package usecase

import api.ProfileService
import app.preferences.PreferenceManager
import app.profile.ProviderProfile
import com.alvono.common.ErrorResponseTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the signed-in worker's profile and keeps it in the preferences, where the screens read it.
 */
class GetProfile(private val profileService: ProfileService,
                 private val preferenceManager: PreferenceManager) {

    fun execute(): Observable<ProviderProfile> {
        return profileService.getProfile(preferenceManager.userID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(ErrorResponseTransformer())
                .doOnNext { preferenceManager.providerProfile = it }
    }
}
