/*
 * Holds the auto-route toggle logic. It flips the saved user setting at once, publishes analytics
 * and sends the change through AutoRouteRepository, rolling the setting back if the request fails.
 * The view only mirrors the saved value through setAutoRouteChecked.
 */
package com.alvono.ui.myjobs.autoroute

import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.preferences.PreferenceManager
import com.alvono.common.BasePresenter
import javax.inject.Inject

class AutoRoutePresenter @Inject constructor(
    private val udpateRoute: AutoRouteRepository,
    private val analytics: AnalyticsEventsProvider,
    private val preferenceManager: PreferenceManager,
) : BasePresenter<AutoRouteView>() {

    /**
     * -1 means no count was given; only a count above zero leads to the keep-or-release dialog.
     */
    private var jobsCount: Int = -1

    private fun updateSwitchState() {
        view?.setAutoRouteChecked(preferenceManager.userSettings.autoRoute)
    }

    private fun restoreAutoRoute(value: Boolean) {
        preferenceManager.saveUserSettings(preferenceManager.userSettings.apply { autoRoute = value })
        // The view is nullable, so a rollback after detach saves the setting without touching the
        // screen.
        updateSwitchState()
    }

    /**
     * Always turns auto route off. Keeping jobs sends emptyQueue=false, releasing sends true.
     * A failed request turns the saved setting back on.
     */
    fun setAutoRoute(keepJobs: Boolean) {
        analytics.publish(if (keepJobs) AnalyticsEvents.autoRouteKeepJobs() else AnalyticsEvents.autoRouteReleaseJobs())
        disposables.add(udpateRoute.updateAutoRoute(AutoRouteRepository.Body(
            autoRoute = false,
            emptyQueue = !keepJobs
        )).subscribe({

        }, {
            restoreAutoRoute(true)
        }))
    }

    fun toggleAutoRoute(isChecked: Boolean?) {
        if (preferenceManager.userSettings.autoRoute == isChecked) return
        if (preferenceManager.userSettings.autoRoute) {
            // With jobs still queued, ask whether to keep them before turning auto route off
            if (jobsCount > 0) {
                view?.showFinishQueueDialog()
            } else {
                disposables.add(udpateRoute.updateAutoRoute(AutoRouteRepository.Body(
                    autoRoute = false, emptyQueue = true
                )).subscribe({

                }, {
                    restoreAutoRoute(true)
                }))
            }
        } else {
            disposables.add(udpateRoute.updateAutoRoute(AutoRouteRepository.Body(true))
                .subscribe({

                }, {
                    restoreAutoRoute(false)
                }))
        }
        // The saved value flips before the request finishes. For example, with the value saved as
        // true and jobsCount 3, turning the switch off opens the dialog, saves false, publishes
        // autoRouteOff, and choosing release then sends autoRoute=false, emptyQueue=true.
        preferenceManager.saveUserSettings(preferenceManager.userSettings
            .apply { autoRoute = !preferenceManager.userSettings.autoRoute })
        analytics.publish(if (preferenceManager.userSettings.autoRoute) AnalyticsEvents.autoRouteOn() else AnalyticsEvents.autoRouteOff())

        updateSwitchState()
    }

    fun setJobsCount(count: Int) {
        // Published each time a count is set, which the activity does in onCreate.
        analytics.publish(AnalyticsEvents.autoRoute())
        jobsCount = count
        updateSwitchState()
    }
}
