/*
 * Shows a bottom sheet that lists strings fetched for a job id and passes the one under the
 * scroller to onItemSaved. show gets JobIdsFetcher from a Hilt entry point, sets the layout and
 * subscribes to the fetch. It then makes the back key, the save button and an outside touch
 * dismiss the sheet. Until the fetch emits, items is null and saving passes an empty string.
 */
package ui.schedule

import adapters.StringListAdapter
import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.jobs.JobIdsFetcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valbenex.provider.R
import dagger.hilt.EntryPoints
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_custom_quote_scehdule.*

class SchedulePickerDialog(
        context: Context, private val title: String?,
        private val jobId: String,
        val onItemSaved: (String) -> Unit) : BottomSheetDialog(context) {

    interface ComponentProvider {
        fun getComponent(): JobIdsFetcher
    }

    var items: ArrayList<String>? = null

    override fun show() {
        val application = getContext().applicationContext
        val entryPoint = EntryPoints.get(application, ComponentProvider::class.java)

        val component = entryPoint.getComponent()
        setCancelable(false)
        // The layout must be set before titleText and the other synthetic views are used.
        setContentView(R.layout.fragment_custom_quote_scehdule)
        titleText.text = title

        component.fetchJobIds(jobId)
                ?.subscribe(Consumer {
                    items = it
                    discreteScrollView.adapter = StringListAdapter(it)
                    discreteScrollView.setSlideOnFling(true)
                }, Consumer { ignoreError(it) })

        setOnKeyListener { dialog, keyCode, _ ->
            // Detect back key
            if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss()
            // Returning true consumes every key, so only back dismisses.
            true

        }
        saveButton.setOnClickListener {
            onItemSaved.invoke(items?.get(discreteScrollView.currentItem) ?: "")
            dismiss()
        }
        window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            dismiss()
        }

        super.show()
    }

    private fun ignoreError(it: Throwable?) {
        // Errors are ignored
    }


}
