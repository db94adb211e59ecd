/*
 * Sends the chosen answer for a question to the profile service for the current user, subscribing
 * on IO and observing on the main thread.
 */
package questions

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.preferences.PreferenceManager
import api.ProfileService

class QuestionUpdater	(private val profileService: ProfileService,
                       private val preferenceManager: PreferenceManager) {

    fun execute(questionId: String, answerId: Int): Completable {
        // The answer is sent as a single-entry map under action_id.
        return profileService.updateQuestion(preferenceManager.userID, questionId, hashMapOf("action_id" to answerId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }
}
