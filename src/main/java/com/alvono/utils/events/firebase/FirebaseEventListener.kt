/*
 * An event sink forwards every Event to Firebase Analytics. convert copies the event's name and
 * its typed parameters into a Bundle-backed AnalyticsEvent, and emit logs that event after a debug
 * trace. Because accepts returns true, no event is filtered out at this level.
 */
package com.alvono.utils.events.firebase

import android.content.Context
import android.os.Bundle
import app.analytics.model.AnalyticsEvent
import app.events.Event
import app.events.EventSink
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseEventListener(context: Context) : EventSink<AnalyticsEvent>() {
  private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

  override fun emit(transformedEvent: AnalyticsEvent) {
    Timber.d("FireBaseEventsManager :: ${transformedEvent.eventName}")
    analytics.logEvent(transformedEvent.eventName, transformedEvent.bundle)
  }

  override fun convert(event: Event): AnalyticsEvent {
    val bundle = Bundle()
    // Only Int, Float, Double and String values are copied; any other type, such as Long or
    // Boolean, is left out of the bundle without notice.
    event.params?.let { params->
      if(!params.isNullOrEmpty()) {
        params.forEach {
          val paramValue = it.second
          when (paramValue) {
            is Int -> {
              bundle.putInt(it.first, paramValue as Int)
            }
            is Float, is Double -> {
              // Doubles are narrowed to Float, so values lose precision beyond about seven
              // significant digits.
              bundle.putFloat(it.first, (it.second as Number).toFloat())
            }
            is String -> {
              bundle.putString(it.first, paramValue as String)
            }
          }
        }
      }
    }
    return AnalyticsEvent(
      event.name, bundle)
  }

  override fun accepts(event: Event): Boolean {
    return true
  }


}
