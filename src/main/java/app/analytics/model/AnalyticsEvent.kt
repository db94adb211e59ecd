/*
 * Holds an event name with an optional Bundle of parameters.
 */
package app.analytics.model

import android.os.Bundle

class AnalyticsEvent(
    val eventName: String,
    val bundle: Bundle?
)
