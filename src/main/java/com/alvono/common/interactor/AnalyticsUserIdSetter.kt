/*
 * Pushes the user ID stored in PreferenceManager to Firebase Analytics each time syncUserId is
 * called, so analytics events carry that ID.
 */
package com.alvono.common.interactor

import android.app.Application
import app.preferences.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsUserIdSetter (private val valbenexPreferences: PreferenceManager,
                             private val app: Application
) {
    fun syncUserId(){
        FirebaseAnalytics.getInstance(app).setUserId(valbenexPreferences.getUserID())
    }
}
