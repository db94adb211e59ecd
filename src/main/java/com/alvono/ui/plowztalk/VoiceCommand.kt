/*
 * Commands the service passes to its session: start or stop outgoing voice.
 */
package com.alvono.ui.plowztalk

sealed class VoiceCommand {
    class VoiceTarget(val channel: String? = null) : VoiceCommand()
    object VoiceStop : VoiceCommand()
}
