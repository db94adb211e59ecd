/*
 * Lists the notification channels the app registers, each with the id, user-visible name and
 * importance given to NotificationChannel.
 */
package com.alvono.base

import android.app.NotificationManager

enum class ChannelType(val id: String, val displayName: String, val importance: Int) {
    TRANSCATIONAL("transactional", "Messages", NotificationManager.IMPORTANCE_HIGH),
    PROMOTIONAL("marketing", "Promotional", NotificationManager.IMPORTANCE_HIGH),
    FOREGROUND(
        "plowztalk",
        "Crew Chat",
        NotificationManager.IMPORTANCE_DEFAULT
    );

}
