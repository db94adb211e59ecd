/*
 * Extends EventBus by returning, from getSubscribers, a list holding a single
 * FirebaseEventListener built from the Application.
 */
package app.analytics2

import android.app.Application
import app.events.EventBus
import app.events.EventSink
import com.alvono.utils.events.firebase.FirebaseEventListener

class AnalyticsEventsProvider(private val context: Application): EventBus() {

    override fun getSubscribers(): List<EventSink<*>> = listOf(
        FirebaseEventListener(context),
    )


}
