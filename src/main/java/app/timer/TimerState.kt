/*
 * Models timer states as singletons, each tagged with an integer code that fromValue maps back.
 */
package app.timer

sealed class TimerState(val value: Int) {

    object Idle : TimerState(0)
    object Running : TimerState(1)
    object Paused : TimerState(2)
    object Finished : TimerState(3)
    object Error : TimerState(1000)

    companion object {
        // Any value not matching a known state maps to Error
        fun fromValue(value: Int): TimerState = when (value) {
            // For example, 2 yields Paused, and 1000 has no branch of its own, so it reaches Error
            // through else.
            Idle.value -> Idle
            Running.value -> Running
            Paused.value -> Paused
            Finished.value -> Finished
            else -> Error
        }
    }
}
