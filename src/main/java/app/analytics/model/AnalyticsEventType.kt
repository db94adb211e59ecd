/*
 * Maps each named analytics event to the string kept in value, which is the text to send; the enum
 * name and that string often differ, as EVENT_NOTIFICATION_VIEWED carries "notification_clicked",
 * so code needing the event string must read value rather than name.
 */
package app.analytics.model

enum class AnalyticsEventType(val value: String) {
    EVENT_FIRST_OPEN("valbenex_first_open"),
    
    /**
     * Sign-in flow entries; EVENT_P_SIGNIN carries "P_Register", the only value in this enum with
     * capital letters.
     */
    EVENT_LOGIN("login"),
    EVENT_VERIFY_PHONE("verify_phone"),
    EVENT_P_SIGNIN("P_Register"),
    EVENT_RESEND_OTP("resend_code"),
    EVENT_LOGIN_SUCCESS("login_success"),
    EVENT_LOGIN_FAILED("login_failed"),
    EVENT_LOGOUT("logout"),

    EVENT_DASHBOARD("dashboard"),


    EVENT_ACCEPTED_JOBS("accepted_jobs"),
    EVENT_ACTION_ROUTE_MY_JOBS("accepted_jobs_action_route_jobs"),
    EVENT_AVAILABLE_SINGLE_JOBS("available_single_jobs"),
    EVENT_AVAILABLE_BATCH_JOBS("available_batch_jobs"),
    EVENT_COMPLTED_JOBS("completed_jobs"),

    EVENT_PENDING_QUOTES("pending_quotes"),

    EVENT_PROVIDER_SUPPORT("provider_support"),

    /**
     * Three entries share this line, and EVENT_VALBENEX_JOBS carries "plowzjobz".
     */
    EVENT_STATS("stats"), EVENT_VALBENEX_JOBS("plowzjobz"), EVENT_NEWS_BOARD("news_board"),
    EVENT_PROFILE("profile"),

    EVENT_VIEWED_JOB("view_job"),
    EVENT_VIEWED_CLOSEOUT("closeout"),
    EVENT_CLOSEOUT_SUCCESS("closeout_success"),
    EVENT_SEND_ETA("send_eta"),
    EVENT_SEND_ETA_SUCCESS("send_eta_success"),

    EVENT_ACCEPT_JOB("accept_job"),
    EVENT_PASSON_JOB("passon_job"),
    EVENT_JOB_NOT_AVAILABLE("job_not_available"),
    EVENT_CONFIRM_DAY_YES("confirm_day_yes"),
    EVENT_CONFIRM_DAY_NO("confirm_day_no"),
    EVENT_UPSELL_SERVICE_SUBMITTED("upsell_service_submitted"),
    EVENT_AUTO_ROUTE("auto_route"),
    EVENT_AUTO_ROUTE_ON("auto_route_on"),
    EVENT_AUTO_ROUTE_OFF("auto_route_off"),
    EVENT_AUTO_ROUTE_RELEASE_JOBS("auto_route_release_jobs"),
    EVENT_AUTO_ROUTE_KEEP_JOBS("auto_route_keep_jobs"),

    /**
     * EVENT_NOTIFICATION_VIEWED sends "notification_clicked", not a value built from its own name.
     */
    EVENT_NOTIFICATION_RECEIVED("notification_received"),
    EVENT_NOTIFICATION_VIEWED("notification_clicked"),
    EVENT_VALBENEX_APP_OPEN("valbenex_app_open"),

    /**
     * These values are bare words, "receive", "start" and "stop", with no prefix naming the
     * feature.
     */
    EVENT_RECEIVING_VALBENEX_TALK("receive"),
    EVENT_VIEWED_VALBENEX_TALK_START("start"),
    EVENT_VIEWED_VALBENEX_TALK_STOP("stop"),
    EVENT_THIMBLE("thimble"),
    EVENT_THIMBLE_LOADED("thimble_loaded");
}
