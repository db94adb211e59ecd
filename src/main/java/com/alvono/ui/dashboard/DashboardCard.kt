/*
 * Keeps a card's heading, a value that starts as "--" and an icon as LiveData; only heading and
 * value have getters.
 */
package com.alvono.ui.dashboard

import androidx.lifecycle.MutableLiveData
import com.valbenex.provider.R

class DashboardCard(heading: String) {
    private val heading = MutableLiveData(heading)
    private val value = MutableLiveData("--")
    private val icon = MutableLiveData(R.drawable.ic_star_secondary)

    fun getHeading() = heading

    fun getValue() = value

}
