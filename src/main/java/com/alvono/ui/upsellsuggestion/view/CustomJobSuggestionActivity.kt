/*
 * Collects notes, a price and a schedule date for a job suggestion, and lets the user attach image
 * files. The presenter is attached in onCreate and detached in onDestroy. It is handed the
 * launching intent and every user action, and it can write back through the setters for heading,
 * disclaimer, notes, price and date. The companion reads typed extras from the launching intent
 * under shared keys. Back, home and finishWithCloseFlag all return the current field texts to the
 * caller as RESULT_OK, and only finishWithCloseFlag adds the close flag.
 */
package com.alvono.ui.upsellsuggestion.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valbenex.provider.R
import com.alvono.utils.extension.openChat
import com.alvono.utils.extension.clearDate
import customjob.presenter.CustomJobSuggestionPresenter
import customjob.view.CustomJobSuggestionView
import kotlinx.android.synthetic.main.activity_custom_job_suggestion.*
import listeners.ItemClickListener
import app.service.AvailableService
import timber.log.Timber
import ui.schedule.SchedulePickerDialog
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import com.alvono.base.BaseActivity

class CustomJobSuggestionActivity : HiltCustomJobSuggestionActivityBase(), CustomJobSuggestionView, ItemClickListener, DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var presenter: CustomJobSuggestionPresenter

    /**
     * Opens on today's date. The minimum is one second before now, so today stays selectable while
     * earlier days are disabled, and the chosen date comes back through onDateSet.
     */
    override fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, this, year, month, date)
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Opens the schedule picker seeded with the consumer's schedule time, which is null when
     * absent. A missing job id is passed as an empty string, and the picked value goes to
     * presenter.showScheduled.
     */
    override fun showNotesDialog() {
        val consumerScheduleTime = IntentHelper.getConsumerScheduleTime(intent)
        val jobId = IntentHelper.getJobId(intent) ?: ""
        val schedulePickerDialog = SchedulePickerDialog(this, consumerScheduleTime, jobId) {
            presenter.showScheduled(it)
        }
        schedulePickerDialog.show()
    }

    override fun setNotes(notes: String) {
        notesET.setText(notes)
    }

    override fun setDate(s: String) {
        date.text = s
    }

    override fun getLayoutId() = R.layout.activity_custom_job_suggestion

    override fun onItemClick(i: Int, itemView: View) {
        // The clicked view carries, under key_tag, the string the presenter uses to pick which
        // file to remove; the position i is not used.
        presenter.removeFile(itemView.getTag(R.string.key_tag) as String)
    }

    override fun onReset() {
    }


    override fun finish() {
        // Runs on every exit path after onBackPressed and finishWithCloseFlag have already copied
        // the date text into the result, so the returned schedule is unaffected.
        clearDate(date)
        super.finish()
        overridePendingTransition(R.anim.animationactivity_stay, R.anim.animationactivity_slide_to_right)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode picks the branch, so any RESULT_OK arriving here is read as an
        // image-picker result, and its path is wrapped in a File for presenter.addFile.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri = ImagePicker.getFilePath(data)
                presenter.addFile(File(uri!!))
            }
            ImagePicker.RESULT_ERROR -> {
                Timber.e(ImagePicker.getError(data))
            }
            else -> {
                Timber.e("Canceled")
            }
        }
    }

    override fun onImagesSelected(pathList: ArrayList<String>) {
    }

    override fun onBackPressed() {
        // The result is built before finish(), so it holds the texts as shown; super.onBackPressed
        // is never called, and finish() supplies the exit transition.
        val intent = Intent()
        intent.putExtra(KEY_SCHEDULE, date.text.toString())
        intent.putExtra(KEY_PRICE, priceET.text.toString())
        intent.putExtra(KEY_NOTES, notesET.text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbarUT)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // attachView comes first so the presenter already holds this view when loadFromIntent
        // runs.
        presenter.attachView(this)
        presenter.loadFromIntent(intent)

        submitJobBT.setOnClickListener {
            val notes = notesET.text.toString()
            val price = priceET.text.toString()
            val schedule = date.text.toString()
            // The extras are re-read from the intent on every tap: the extra list is decoded from
            // JSON each time, and the job id may be null.
            val extraList = IntentHelper.getExtraList(intent)
            val jobId = IntentHelper.getJobId(intent)
            presenter.submit(notes, price, schedule, extraList, jobId, IntentHelper.isBiddingMode(intent))
        }

        date.setOnClickListener {
            // Tapping the date field passes only the bidding flag to the presenter; no dialog is
            // opened here.
            presenter.setProgressVisible(IntentHelper.isBiddingMode(intent))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, date: Int) {
        // DatePicker months are zero-based, so March arrives as 2 and is passed on as 3, while
        // year and day are forwarded unchanged.
        presenter.showDate(year, month + 1, date)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.chat) {
            openChat(null)
            return true
        }
        // The home arrow goes through onBackPressed, so it returns the same result as the hardware
        // back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishWithCloseFlag() {
        val intent = Intent()
        intent.putExtra(KEY_SCHEDULE, date.text.toString())
        intent.putExtra(KEY_PRICE, priceET.text.toString())
        intent.putExtra(KEY_NOTES, notesET.text.toString())
        // Same payload as onBackPressed plus the close flag, which lets the caller tell this exit
        // apart from an ordinary back.
        intent.putExtra(KEY_CLOSE_ACTIVITY, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setHeading(heading: String) {
        headingTV.text = heading
    }

    override fun setDisclaimer(disclaimerText: String) {
        disclaimerTV.text = disclaimerText
    }

    override fun setPrice(price: String) {
        priceET.setText(price)
    }

    /**
     * Reads typed values out of the launching intent; the same keys also name the extras of the
     * result intents built on exit.
     */
    companion object IntentHelper {

        fun getExtraList(intent: Intent): ArrayList<AvailableService>? {
            // Decodes a JSON string into a list of AvailableService, and the anonymous TypeToken
            // keeps the generic element type that a plain class literal would lose. Returns null
            // when the key is absent.
            return if (intent.hasExtra(KEY_EXTRA_LIST)) {
                Gson().fromJson<ArrayList<AvailableService>>(
                        intent.getStringExtra(KEY_EXTRA_LIST),
                        object : TypeToken<ArrayList<AvailableService>>() {

                        }.type
                )
            } else {
                null
            }
        }

        val KEY_EXTRA_LIST = "extra_list"
        val KEY_JOB_ID = "jobID"
        val KEY_NOTES = "notes"
        val KEY_PRICE = "price"
        val KEY_IMAGES_PATH = "imagespath"
        val KEY_SCHEDULE = "schedule"
        val KEY_IS_BIDDING_MODE = "isbiddingmode"
        val KEY_CONSUMER_SCHEDULE_TIME = "consumerscheduletime"
        val KEY_CLOSE_ACTIVITY = "closeactivity"

        fun isBiddingMode(intent: Intent): Boolean {
            return intent.getBooleanExtra(KEY_IS_BIDDING_MODE, false)
        }

        fun getJobId(intent: Intent): String? {
            // Each getter of this shape returns null when the key is absent, and getStringExtra
            // also yields null if the key holds a non-String value.
            return if (intent.hasExtra(KEY_JOB_ID)) {
                intent.getStringExtra(KEY_JOB_ID)
            } else {
                null
            }
        }

        fun getImagesPaths(intent: Intent): ArrayList<String>? {
            return if (intent.hasExtra(KEY_IMAGES_PATH)) {
                intent.getStringArrayListExtra(KEY_IMAGES_PATH)
            } else {
                null
            }
        }

        fun getNotes(intent: Intent): String? {
            return if (intent.hasExtra(KEY_NOTES)) {
                intent.getStringExtra(KEY_NOTES)
            } else {
                null
            }
        }

        fun getPrice(intent: Intent): String? {
            return if (intent.hasExtra(KEY_PRICE)) {
                intent.getStringExtra(KEY_PRICE)
            } else {
                null
            }
        }

        fun getSchedule(intent: Intent): String? {
            return if (intent.hasExtra(KEY_SCHEDULE)) {
                intent.getStringExtra(KEY_SCHEDULE)
            } else {
                null
            }
        }
        fun getConsumerScheduleTime(intent: Intent): String? {
            // No hasExtra check is needed here, since getStringExtra already returns null for a
            // missing key.
            return intent.getStringExtra(KEY_CONSUMER_SCHEDULE_TIME)
        }
    }
}
