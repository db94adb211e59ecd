/*
 * Pairs a time value with an integer state; both default to 0.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class TimedState() {
    @ApiField("time")
    var time: Long = 0L

    @ApiField("state")
    var state: Int = 0
}
