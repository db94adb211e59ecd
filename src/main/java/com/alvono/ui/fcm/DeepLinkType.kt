/*
 * Notification deep-link targets; declaration order fixes each numeric type code.
 */
package com.alvono.ui.fcm

enum class DeepLinkType {
    NEWSBOARD_VIEW,
    AVAILABLE_JOB_VIEW,
    COMPLETED_JOB_VIEW,
    DIRECT_DEPOSIT,
    NO_DEEPLINK
}
