/*
 * Lists a talk user's three possible states: IDLE, TALKING or HEARING.
 */
package com.alvono.services.response

enum class ValbenexTalkUserState {
    IDLE, TALKING, HEARING,
}
