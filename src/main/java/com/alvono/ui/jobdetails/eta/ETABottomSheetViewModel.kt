/*
 * Lets the user pick an arrival day and time between the model's minimum time and its
 * maxTimeStamp. bindSendETAModel must run first: it fills the day list, sets the starting hour,
 * minute and day, and sets the time zone note. previous and next move currentIndex within that
 * list, and each move or picker change rechecks the chosen time against the bounds and reports the
 * result through invalidTime.
 */
package com.alvono.ui.jobdetails.eta

import androidx.lifecycle.MutableLiveData
import com.valbenex.common.base.BaseViewModel
import com.alvono.ui.myjobs.dalsania.model.SendETAUIModel
import com.alvono.utils.extension.toFormattedDate
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ETABottomSheetViewModel : BaseViewModel() {

	private var currentIndex: Int = 0
	private var sendETAUIModel: SendETAUIModel? = null

	val address = MutableLiveData<String>()

	private val dateText = MutableLiveData<String>()

	val invalidTime = MutableLiveData<Boolean>()

	val canGoBack = MutableLiveData<Boolean>()

	val canGoForward = MutableLiveData<Boolean>()

	val hour = MutableLiveData<Int>()

	val minute = MutableLiveData<Int>()

	val dates = ArrayList<Long>()

	val timeZoneText = MutableLiveData<String>()

	fun getCurrentIndex(): Int {
		return currentIndex
	}

	fun setCurrentIndex(currentIndex: Int) {
		this.currentIndex = currentIndex
	}

	/**
	 * The picked hour and minute are placed on the current day in the model's time zone, and the
	 * result must lie strictly between getMinTime and maxTimeStamp. When maxTimeStamp is null the
	 * upper bound is 0, so every time fails.
	 */
	private fun isValidTime(hour: Int, minute: Int): Boolean {
		val calendar: Calendar = Calendar.getInstance(sendETAUIModel?.timeZone ?: TimeZone.getDefault())
		calendar.timeInMillis = dates[currentIndex]
		calendar[Calendar.HOUR_OF_DAY] = hour
		calendar[Calendar.MINUTE] = minute
		return calendar.timeInMillis > (sendETAUIModel?.getMinTime() ?: 0L) &&
				calendar.timeInMillis < (sendETAUIModel?.maxTimeStamp?.toLong() ?: 0)
	}

	private fun updateDate(hour: Int, minute: Int) {
		if (dates.size == 0) {
			return
		}

		dateText.value = dates[currentIndex].toFormattedDate(sendETAUIModel?.timeZone)

		updateForwardNavigation()
		updateBackNavigation()
		updateTimeValidity(hour, minute)
	}

	/**
	 * This runs after updateForwardNavigation, which has just set canGoBack to true. It clears
	 * canGoBack on the first day and sets canGoForward to true on any day before the last, so the
	 * two methods together leave both flags set whenever there are two or more days.
	 */
	private fun updateBackNavigation() {
		if (dates.size == 1) {
			canGoBack.value = false
			canGoForward.value = false
			return
		}

		if (currentIndex == 0) {
			canGoBack.value = false
		}
		if (dates.size - 1 > currentIndex) {
			canGoForward.value = true
		}
	}

	private fun updateForwardNavigation() {
		if (dates.size == 1) {
			canGoForward.value = false
			canGoBack.value = false
			return
		}



		if (currentIndex == dates.size - 1) {
			canGoForward.value = false
		}

		canGoBack.value = true
	}

	// One entry per day, starting at minTime and ending before maxTimeStamp
	private fun buildDateList(): ArrayList<Long> {
		// For example, a minimum of Monday 10:00 and a maximum of Wednesday 09:00 give Monday
		// 10:00 and Tuesday 10:00, because each entry keeps the minimum's time of day.
		val dates = ArrayList<Long>()
		val calendar = Calendar.getInstance(sendETAUIModel?.timeZone ?: TimeZone.getDefault())
		calendar.timeInMillis = sendETAUIModel?.getMinTime() ?: System.currentTimeMillis()

		val endCalendar = Calendar.getInstance(sendETAUIModel?.timeZone ?: TimeZone.getDefault())
		endCalendar.timeInMillis = sendETAUIModel?.maxTimeStamp?.toLong() ?: 0
		while (calendar.before(endCalendar)) {
			val time = calendar.timeInMillis
			dates.add(time)
			calendar.add(Calendar.DATE, 1)
		}

		return dates
	}

	fun previous(hour: Int, minute: Int) {
		if (currentIndex > 0) {
			currentIndex--
		}

		updateDate(hour, minute)

	}

	fun confirm(hour: Int, minute: Int) {
		if (sendETAUIModel == null) {
			return
		}
		if (dates.isEmpty() || !isValidTime(hour, minute)) {
			invalidTime.value = true
		}
	}

	fun next(hour: Int, minute: Int) {
		if (currentIndex < dates.size - 1) {
			currentIndex++
		}
		updateDate(hour, minute)
	}

	fun bindSendETAModel(sendETAUIModel: SendETAUIModel) {
		this.sendETAUIModel = sendETAUIModel
		address.value = sendETAUIModel.addressToDisplay
		this.dates.clear()
		val dates = buildDateList()
		this.dates.addAll(dates)

		var timeZone = this.sendETAUIModel?.timeZone ?: TimeZone.getDefault()
		if (this.dates.isNotEmpty()) {
			val calendar = Calendar.getInstance(timeZone)

			// alreadySetUpTime is in seconds
			val alreadySetUpTime = sendETAUIModel.alreadySetUpTime
			// A stored setup time takes priority; otherwise the start is 30 minutes after the
			// minimum time.
			calendar.timeInMillis = alreadySetUpTime?.toLong()?.times(1000)
				?: TimeUnit.MINUTES.toMillis(30) + sendETAUIModel.getMinTime()
			hour.value = calendar[Calendar.HOUR_OF_DAY]
			minute.value = calendar[Calendar.MINUTE]
			dateText.value = calendar.timeInMillis.toFormattedDate(timeZone)

			var index = 0
			for (date in dates) {
				val eachCal = Calendar.getInstance(timeZone)
				eachCal.timeInMillis = date

				// Selects the list entry that falls on the same calendar day as that start. If no
				// day matches, currentIndex keeps its earlier value, which is 0 for a new view
				// model.
				if (eachCal[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] && eachCal[Calendar.YEAR] == calendar[Calendar.YEAR]) {
					setCurrentIndex(index)
				}
				index++
			}
			this.updateDate(hour.value ?: 0, minute.value ?: 0)
		} else {
			// With no days to choose from, the picker starts 30 minutes from now, and the
			// navigation flags and invalidTime are left unset.
			val calendar = Calendar.getInstance(timeZone)
			calendar.timeInMillis = calendar.timeInMillis + TimeUnit.MINUTES.toMillis(30)
			hour.value = calendar[Calendar.HOUR_OF_DAY]
			minute.value = calendar[Calendar.MINUTE]
			dateText.value = calendar.timeInMillis.toFormattedDate(timeZone)
		}

		// The time zone note appears only when the model's zone differs from the device's default
		// zone.
		if (timeZone != TimeZone.getDefault()) {
			timeZoneText.value = "*TimeZone : ${timeZone.id}"
		} else {
			timeZoneText.value = ""
		}
	}

	fun updateTimeValidity(hour: Int, minute: Int) {
		if (dates.size == 0 || sendETAUIModel == null) {
			return
		}
		invalidTime.value =  (!isValidTime(hour, minute))
	}


}
