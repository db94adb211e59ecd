/*
 * Shows a bottom sheet where the user picks a day and a time of day for an ETA, and passes the
 * chosen instant in epoch milliseconds to onTimeSelected. show() inflates the layout, fills
 * listOfDates with one entry per day, preselects a day and a time, and wires the buttons.
 * currentIndex points at the day on screen. After each day or time change, updateDisplay and
 * updateSelectedTime keep the date text, the arrow buttons, the error text and timeValid in step.
 */
package app.dalsania

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.ui.myjobs.dalsania.model.SendETAUIModel
import com.alvono.utils.extension.toFormattedDate
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SendETABottomSheet(context: Context, private val sendETAUIModel: SendETAUIModel, val onTimeSelected: (Long) -> Unit) : BottomSheetDialog(context) {
    /**
     * Each entry holds a day's date in epoch milliseconds plus minTime's time of day; the picker's
     * hour and minute later replace that time.
     */
    val listOfDates = ArrayList<Long>()

    /**
     * Index of the shown day in listOfDates; the arrow handlers keep it within 0..size-1.
     */
    var currentIndex = 0

    /**
     * Result of the last updateSelectedTime check; the send button requires it and then checks the
     * time again.
     */
    var timeValid = true
        private set

    private fun updateDisplay() {
        // With no day to choose, the text, buttons and check stay as show() set them.
        if (listOfDates.size == 0) {
            return
        }
        // Animates only the change of the date text within the content layout.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!, AutoTransition().addTarget(findViewById<TextView>(ViewIds.calendarTextView)!!))
        findViewById<TextView>(ViewIds.calendarTextView)!!.text = listOfDates[currentIndex].toFormattedDate(sendETAUIModel.timeZone)
        // Order matters: with 3 dates at index 0, the prev call shows previous and the next call
        // then hides it and shows next; at index 2, next is hidden and previous shown; at index 1,
        // both are shown.
        updatePrevButtonVisibility()
        updateNextButtonVisibility()

        // Moving to another day changes the combined instant, so the current picker time is
        // checked again against the new day.
        val currentHour = findViewById<TimePicker>(ViewIds.timePicker)!!.currentHour
        val currentMinute = findViewById<TimePicker>(ViewIds.timePicker)!!.currentMinute
        updateSelectedTime(currentHour, currentMinute)
    }

    private fun updateNextButtonVisibility() {
        // A single day leaves nothing to step to, so both arrows are hidden.
        if (listOfDates.size == 1) {
            findViewById<MaterialButton>(ViewIds.nextDateButton)!!.visibility = View.INVISIBLE
            findViewById<MaterialButton>(ViewIds.previousDateButton)!!.visibility = View.INVISIBLE
        } else {
            if (currentIndex == 0) {
                findViewById<MaterialButton>(ViewIds.previousDateButton)!!.visibility = View.INVISIBLE
            }
            // Shows next only while a later entry exists; hiding it on the last day is left to
            // updatePrevButtonVisibility.
            if (listOfDates.size - 1 > currentIndex) {
                findViewById<MaterialButton>(ViewIds.nextDateButton)!!.visibility = View.VISIBLE
            }
        }
    }

    private fun updatePrevButtonVisibility() {
        if (listOfDates.size == 1) {
            findViewById<MaterialButton>(ViewIds.nextDateButton)!!.visibility = View.INVISIBLE
            findViewById<MaterialButton>(ViewIds.previousDateButton)!!.visibility = View.INVISIBLE
        } else {
            // Previous is always shown below, and updateNextButtonVisibility hides it again at
            // index 0.
            if (currentIndex == listOfDates.size - 1) {
                findViewById<MaterialButton>(ViewIds.nextDateButton)!!.visibility = View.INVISIBLE
            }
            findViewById<MaterialButton>(ViewIds.previousDateButton)!!.visibility = View.VISIBLE
        }
    }

    // Checks whether the chosen day and time lie strictly between minTime and maxTimeStamp
    private fun updateSelectedTime(hour: Int, minute: Int) {
        if (listOfDates.size == 0) {
            return
        }
        // Falls back to the device zone, so the hour and minute are applied as wall-clock time in
        // that zone.
        val calendar = Calendar.getInstance(sendETAUIModel.timeZone ?: TimeZone.getDefault())
        calendar.timeInMillis = listOfDates[currentIndex]
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        // Both bounds are exclusive, and a null maxTimeStamp gives an upper bound of 0. Example:
        // with min 10:00:00 and max 18:00 on the same day, 10:00 fails and 10:01 passes.
        timeValid = calendar.timeInMillis > sendETAUIModel.getMinTime() && calendar.timeInMillis < (sendETAUIModel.maxTimeStamp?.toLong() ?: 0L)

        if (timeValid) {
            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)
            findViewById<TextView>(ViewIds.timeErrorText)!!.visibility = View.INVISIBLE
        } else {
            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)
            findViewById<TextView>(ViewIds.timeErrorText)!!.visibility = View.VISIBLE
        }
    }

    // One entry per day, starting at minTime and stopping before maxTimeStamp
    private fun buildDateList(): ArrayList<Long> {
        val dateList = ArrayList<Long>()
        val minTimeCal = Calendar.getInstance(sendETAUIModel.timeZone)
        minTimeCal.timeInMillis = sendETAUIModel.getMinTime()
        val maxTimeCal = Calendar.getInstance(sendETAUIModel.timeZone)
        // A null maxTimeStamp yields 0 as the end.
        maxTimeCal.timeInMillis = sendETAUIModel.maxTimeStamp?.toLong() ?: 0L
        // Example: min day 1 09:15 and max day 3 14:00 give day 1, 2 and 3 at 09:15. Adding
        // Calendar.DATE keeps the wall-clock time across daylight-saving changes.
        while (minTimeCal.before(maxTimeCal)) {
            dateList.add(minTimeCal.timeInMillis)
            minTimeCal.add(Calendar.DATE, 1)
        }
        return dateList
    }

    override fun show() {
        // The layout must be set before any findViewById; without it those calls return null and
        // the !! checks fail.
        setContentView(R.layout.bottom_sheet_send_eta)
        super.show()
        findViewById<TextView>(ViewIds.addressText)!!.text = sendETAUIModel.addressToDisplay

        findViewById<MaterialButton>(ViewIds.sendToCustomer)!!.setOnClickListener {
            // Does nothing when no day exists or the last check failed.
            if (timeValid && listOfDates.isNotEmpty()) {
                val cal = Calendar.getInstance(sendETAUIModel.timeZone ?: TimeZone.getDefault())
                cal.timeInMillis = listOfDates[currentIndex]
                cal.timeZone = sendETAUIModel.timeZone ?: TimeZone.getDefault()
                cal[Calendar.HOUR_OF_DAY] = findViewById<TimePicker>(ViewIds.timePicker)!!.hour
                cal[Calendar.MINUTE] = findViewById<TimePicker>(ViewIds.timePicker)!!.minute
                // Checks again with the picker's values at the moment of the click, using the same
                // exclusive bounds.
                val timeValid = cal.timeInMillis > sendETAUIModel.getMinTime() && cal.timeInMillis < (sendETAUIModel.maxTimeStamp?.toLong() ?: 0L)

                if (timeValid) {
                    // The sheet closes before the callback receives the instant.
                    dismiss()
                    onTimeSelected.invoke(cal.timeInMillis)
                } else {
                    TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(ViewIds.contentLayout)!!)
                    findViewById<TextView>(ViewIds.timeErrorText)!!.visibility = View.VISIBLE
                }
            }
        }

        findViewById<TimePicker>(ViewIds.timePicker)!!.setOnTimeChangedListener { _, hour, minute -> updateSelectedTime(hour, minute) }
        // The list is rebuilt on every show() from the model's bounds at that moment.
        listOfDates.clear()
        listOfDates.addAll(buildDateList())
        updateDisplay()

        findViewById<MaterialButton>(ViewIds.nextDateButton)!!.setOnClickListener {
            // A click past either end leaves the index unchanged but still refreshes the display.
            if (currentIndex < listOfDates.size - 1) {
                currentIndex += 1
            }
            updateDisplay()
        }

        findViewById<MaterialButton>(ViewIds.previousDateButton)!!.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex -= 1
            }
            updateDisplay()
        }

        if (listOfDates.isNotEmpty()) {
            val calendar = Calendar.getInstance(sendETAUIModel.timeZone)
            // alreadySetUpTime is in seconds; otherwise default to 30 minutes after minTime
            val selectedTime = sendETAUIModel.alreadySetUpTime?.toLong()?.times(1000) ?: (sendETAUIModel.getMinTime() + TimeUnit.MINUTES.toMillis(30))
            calendar.timeInMillis = selectedTime
            findViewById<TimePicker>(ViewIds.timePicker)!!.hour = calendar[Calendar.HOUR_OF_DAY]
            findViewById<TimePicker>(ViewIds.timePicker)!!.minute = calendar[Calendar.MINUTE]
            findViewById<TextView>(ViewIds.calendarTextView)!!.text = calendar.timeInMillis.toFormattedDate(sendETAUIModel.timeZone)
            // Selects the entry on the same calendar day as the preselected time in the model
            // zone; if none matches, currentIndex keeps its earlier value.
            for ((i, date) in listOfDates.withIndex()) {
                val c = Calendar.getInstance(sendETAUIModel.timeZone)
                c.timeInMillis = date
                if (c[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] && c[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                    currentIndex = i
                }
            }
            // Replaces the date text set above with the selected entry's date, and checks the
            // preselected time against that entry.
            updateDisplay()
        } else {
            // With no day to choose, the picker shows the current time plus 30 minutes, and the
            // send button does nothing.
            val calendar = Calendar.getInstance(sendETAUIModel.timeZone)
            calendar.timeInMillis += TimeUnit.MINUTES.toMillis(30)
            findViewById<TimePicker>(ViewIds.timePicker)!!.hour = calendar[Calendar.HOUR_OF_DAY]
            findViewById<TimePicker>(ViewIds.timePicker)!!.minute = calendar[Calendar.MINUTE]
            findViewById<TextView>(ViewIds.calendarTextView)!!.text = calendar.timeInMillis.toFormattedDate(sendETAUIModel.timeZone)
        }
        // The label appears whenever the model zone is not equal to the device's default zone,
        // including when it is null.
        if (sendETAUIModel.timeZone != TimeZone.getDefault()) {
            findViewById<TextView>(ViewIds.timeZoneText)!!.text = "*TimeZone : ${sendETAUIModel.timeZone?.id}"
            findViewById<TextView>(ViewIds.timeZoneText)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.timeZoneText)!!.visibility = View.GONE
        }
    }
}
