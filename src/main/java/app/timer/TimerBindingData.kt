/*
 * Pairs a Long time value with the timer's state.
 */
package app.timer

data class TimerBindingData(val time: Long, val state: TimerState)
