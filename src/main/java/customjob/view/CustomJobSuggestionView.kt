package customjob.view

import com.alvono.common.BaseView

/**
 * The custom quote / extra-service suggestion screen as its presenter drives it.
 */
interface CustomJobSuggestionView : BaseView {
    fun showDatePicker()
    fun showNotesDialog()
    fun setDate(s: String)
    fun setNotes(notes: String)
    fun setPrice(price: String)
    fun setHeading(heading: String)
    fun setDisclaimer(disclaimerText: String)
    fun onImagesSelected(pathList: ArrayList<String>)
    fun onReset()
    fun finishWithCloseFlag()
}
