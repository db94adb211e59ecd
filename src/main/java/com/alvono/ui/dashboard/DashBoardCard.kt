/*
 * Holds a card's heading, action text and value as LiveData; the value starts at "--".
 */
package com.alvono.ui.dashboard

import androidx.lifecycle.MutableLiveData

class DashBoardCard(heading: String, action: String) {
    val value = MutableLiveData("--")
    val action = MutableLiveData(action)
    val heading = MutableLiveData(heading)
}
