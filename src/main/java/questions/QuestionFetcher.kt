/*
 * Fetches the current user's question dialog from the profile service, running the request on an
 * IO thread and delivering results on the main thread.
 */
package questions

import com.alvono.common.ErrorResponseTransformer
import dialog.DialogData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.preferences.PreferenceManager
import api.ProfileService

class QuestionFetcher (private val profileService: ProfileService,
                       private val preferenceManager: PreferenceManager) {

    fun execute(): Observable<DialogData> {
        // The user ID is read when execute is called, not when the Observable is subscribed.
        return profileService.getQuestions(preferenceManager.userID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(ErrorResponseTransformer())

    }
}
