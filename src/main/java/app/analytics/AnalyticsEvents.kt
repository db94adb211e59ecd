/*
 * Builds the analytics Event objects the app publishes, one factory per AnalyticsEventType, taking
 * the event name from that type's value string. Each call returns a new Event and the object holds
 * no state, so factories may be called in any order. Events tied to one job or worker attach a
 * single parameter pair keyed "job_id", "worker_id" or "anonymous_id", and the rest leave params
 * at its null default. Callers hand the result to a publisher, as JobAcceptor does when a job is
 * accepted or passed.
 */
package app.analytics

import app.analytics.model.AnalyticsEventType
import app.events.Event

object AnalyticsEvents {
    fun verifyPhone() : Event {
        return Event(AnalyticsEventType.EVENT_VERIFY_PHONE.value)
    }

    fun acceptedJobs() : Event {
        return Event(AnalyticsEventType.EVENT_ACCEPTED_JOBS.value)
    }

    fun autoRoute() : Event {
        return Event(AnalyticsEventType.EVENT_AUTO_ROUTE.value)
    }

    fun availableBatchJobs() : Event {
        return Event(AnalyticsEventType.EVENT_AVAILABLE_BATCH_JOBS.value)
    }

    fun availableSingleJobs() : Event {
        return Event(AnalyticsEventType.EVENT_AVAILABLE_SINGLE_JOBS.value)
    }

    fun completedJobs() : Event {
        return Event(AnalyticsEventType.EVENT_COMPLTED_JOBS.value)
    }

    fun newsBoard() : Event {
        return Event(AnalyticsEventType.EVENT_NEWS_BOARD.value)
    }

    fun valbenexJobs() : Event {
        return Event(AnalyticsEventType.EVENT_VALBENEX_JOBS.value)
    }

    fun profile() : Event {
        return Event(AnalyticsEventType.EVENT_PROFILE.value)
    }

    fun providerSupport() : Event {
        return Event(AnalyticsEventType.EVENT_PROVIDER_SUPPORT.value)
    }

    fun stats() : Event {
        return Event(AnalyticsEventType.EVENT_STATS.value)
    }

    /**
     * JobAcceptor publishes this when a job is accepted; the single "job_id" pair holds whatever
     * id string the caller passes, unchecked.
     */
    fun acceptJob(jobID: String): Event {
        return Event(AnalyticsEventType.EVENT_ACCEPT_JOB.value, listOf("job_id" to jobID))
    }

    fun appOpen() : Event {
        return Event(AnalyticsEventType.EVENT_VALBENEX_APP_OPEN.value)
    }

    fun autoRouteKeepJobs(): Event {
        return Event(AnalyticsEventType.EVENT_AUTO_ROUTE_KEEP_JOBS.value)
    }

    fun autoRouteOff() :Event {
        return Event(AnalyticsEventType.EVENT_AUTO_ROUTE_OFF.value)
    }

    fun autoRouteOn(): Event {
        return Event(AnalyticsEventType.EVENT_AUTO_ROUTE_ON.value)
    }

    fun autoRouteReleaseJobs(): Event {
        return Event(AnalyticsEventType.EVENT_AUTO_ROUTE_RELEASE_JOBS.value)
    }

    fun thimble(): Event {
        return Event(AnalyticsEventType.EVENT_THIMBLE.value)
    }

    /**
     * Despite the generic name, this reports EVENT_CONFIRM_DAY_NO, so any dismissal routed here is
     * counted under that event.
     */
    fun dialogActionDismissed(): Event {
        return Event(AnalyticsEventType.EVENT_CONFIRM_DAY_NO.value)
    }

    /**
     * Counterpart of dialogActionDismissed, reporting EVENT_CONFIRM_DAY_YES.
     */
    fun dialogActionConfirmed(): Event {
        return Event(AnalyticsEventType.EVENT_CONFIRM_DAY_YES.value)
    }

    /**
     * Uses the same "job_id" key as sendETA, so the two events can be joined on one job.
     */
    fun sendETASuccess(jobID: String)= Event(AnalyticsEventType.EVENT_SEND_ETA_SUCCESS.value,
            listOf(Pair("job_id", jobID))
    )

    /**
     * Carries the caller's anonymous id under "anonymous_id", the only factory here using that
     * key.
     */
    fun firstOpen(anonymousId: String) : Event =
        Event(AnalyticsEventType.EVENT_FIRST_OPEN.value, listOf(Pair("anonymous_id", anonymousId)))

    fun login() : Event =
        Event(AnalyticsEventType.EVENT_LOGIN.value)

    fun loginFailed() : Event =
        Event(AnalyticsEventType.EVENT_LOGIN_FAILED.value)

    fun loginSuccess() : Event =
        Event(AnalyticsEventType.EVENT_LOGIN_SUCCESS.value)

    fun logout() : Event =
        Event(AnalyticsEventType.EVENT_LOGOUT.value)

    fun notificationReceived() : Event =
        Event((AnalyticsEventType.EVENT_NOTIFICATION_RECEIVED.value))

    fun notificationViewed() : Event =
        Event(AnalyticsEventType.EVENT_NOTIFICATION_VIEWED.value)

    /**
     * JobAcceptor sends this instead of acceptJob when a job is declined; both use "job_id", so
     * accept and pass events for one job can be matched.
     */
    fun passOnJob(jobID: String): Event =
        Event(AnalyticsEventType.EVENT_PASSON_JOB.value, listOf(Pair("job_id", jobID)))

    fun pSignin(): Event {
        return Event(AnalyticsEventType.EVENT_P_SIGNIN.value)
    }

    fun receivingValbenexTalk(workerId: String) =
        Event(AnalyticsEventType.EVENT_RECEIVING_VALBENEX_TALK.value, listOf(Pair("worker_id", workerId)))

    fun resendOtp(): Event {
        return Event(AnalyticsEventType.EVENT_RESEND_OTP.value)
    }

    fun sendETA(jobID: String): Event {
        return Event(AnalyticsEventType.EVENT_SEND_ETA.value, listOf(Pair("job_id", jobID)))
    }

    /**
     * Start and stop both key on "worker_id", as receivingValbenexTalk does, so a viewing session
     * can be paired by worker.
     */
    fun viewedValbenexTalkStart(workerId: String) = Event(AnalyticsEventType.EVENT_VIEWED_VALBENEX_TALK_START.value, listOf(Pair("worker_id", workerId)))

    fun viewedValbenexTalkStop(workerId: String) = Event(AnalyticsEventType.EVENT_VIEWED_VALBENEX_TALK_STOP.value, listOf(Pair("worker_id", workerId)))

    fun thimbleLoaded(): Event {
        return Event(AnalyticsEventType.EVENT_THIMBLE_LOADED.value)
    }

    /**
     * Like sendETA, keyed by "job_id" for the job the upsell was submitted on.
     */
    fun upsellServiceSubmitted(jobID: String): Event {
        return Event(AnalyticsEventType.EVENT_UPSELL_SERVICE_SUBMITTED.value, listOf(Pair("job_id", jobID)))
    }
}
