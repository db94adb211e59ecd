/*
 * Holds a push message's type string and id, and maps the type number onto a DeepLinkType ordinal.
 */
package com.alvono.ui.fcm

data class NotificationData(val notificationType: String?, val id: String?) {

    val viewType: DeepLinkType
        get() {
            // Null or non-numeric text becomes null, so "1" gives AVAILABLE_JOB_VIEW while "abc"
            // or "9" give NO_DEEPLINK.
            val i = notificationType?.toIntOrNull()
            return when (i) {
                DeepLinkType.NEWSBOARD_VIEW.ordinal -> DeepLinkType.NEWSBOARD_VIEW
                DeepLinkType.AVAILABLE_JOB_VIEW.ordinal -> DeepLinkType.AVAILABLE_JOB_VIEW
                DeepLinkType.COMPLETED_JOB_VIEW.ordinal -> DeepLinkType.COMPLETED_JOB_VIEW
                DeepLinkType.DIRECT_DEPOSIT.ordinal -> DeepLinkType.DIRECT_DEPOSIT
                else -> {
                    DeepLinkType.NO_DEEPLINK
                }
            }
        }
}
