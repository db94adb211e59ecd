/*
 * Holds the LiveData that the job details screen observes. The post helpers assign value directly,
 * so they must run on the main thread, as LiveData's setValue requires.
 */
package com.alvono.ui.jobdetails

import androidx.lifecycle.MutableLiveData
import app.timer.TimerBindingData

class JobDetailsLiveEvents {
    val timerBindingData: MutableLiveData<TimerBindingData> = MutableLiveData()
    val message: MutableLiveData<String?> = MutableLiveData()
    val boolEvent: MutableLiveData<Boolean> = MutableLiveData()


    fun postMessage(message: String) {
        this.message.value = message
    }

    fun postTimerBindingData(timerBindingData: TimerBindingData) {
        this.timerBindingData.value = timerBindingData
    }
}
