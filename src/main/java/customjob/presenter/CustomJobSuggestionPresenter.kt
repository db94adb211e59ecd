/*
 * Presenter for a screen where a user enters a suggestion, cost and date for a job, optionally
 * with up to two photos, and sends it either as a custom quote or as an upsell suggestion. The
 * view is filled from the launching intent and updated as files are added or removed. Submission
 * checks the fields, then takes one of three paths: send a custom quote, upload photos and then
 * post the suggestion, or post the suggestion alone. Each path shows the progress dialog while
 * running and closes the screen on success.
 */
package customjob.presenter

import customjob.view.CustomJobSuggestionView
import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsEvents
import app.analytics2.AnalyticsEventsProvider
import app.jobs.CustomQuoteSender
import app.service.AvailableService
import app.service.ExtraServiceDetails
import app.suggestions.PhotoUploader
import app.suggestions.SuggestionRepository
import com.alvono.common.BasePresenter
import com.alvono.ui.upsellsuggestion.view.CustomJobSuggestionActivity
import com.alvono.utils.error.PMException
import java.io.File
import java.util.ArrayList

class CustomJobSuggestionPresenter constructor(private val uploadMultipleFiles: PhotoUploader,
                                     private val sendCustomQuoteJob: CustomQuoteSender,
                                     private val submitSuggestion: SuggestionRepository,
                                     private val analytics: AnalyticsEventsProvider)
    : BasePresenter<CustomJobSuggestionView>() {

    /**
     * Photo URI strings shared by loadFromIntent, addFile and removeFile; submit reads it to
     * choose between the upload path and the plain post.
     */
    var selectedFiles: ArrayList<String> = ArrayList()

    /**
     * Cap enforced only in addFile.
     */
    private val maxFileCount = 2

    /**
     * True opens the notes dialog and false opens the date picker; nothing here changes a progress
     * indicator.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            view?.showNotesDialog()
        } else {
            view?.showDatePicker()
        }
    }

    /**
     * Formats as month/day/year with no zero padding, using the month exactly as the caller passes
     * it.
     */
    fun showDate(year: Int, month: Int, dayOfMonth: Int) {
        view?.setDate("$month/$dayOfMonth/$year")
    }

    /**
     * Removes the first equal entry only; an unknown path leaves the list unchanged, but the view
     * is still reset.
     */
    fun removeFile(path: String) {
        selectedFiles.remove(path)
        view?.onReset()
    }

    /**
     * Each value is applied only when the intent supplies it. Bidding mode replaces the heading
     * and disclaimer text.
     */
    fun loadFromIntent(intent: Intent) {
        if (CustomJobSuggestionActivity.isBiddingMode(intent)) {
            view?.setHeading("Price you need to get the job done:")
            view?.setDisclaimer("Please allow 24 hours for these to be processed. You will be notified if you are awarded the job.")
        }
        CustomJobSuggestionActivity.getSchedule(intent)?.let { view?.setDate(it) }
        CustomJobSuggestionActivity.getPrice(intent)
            ?.let { view?.setPrice(it) }
        CustomJobSuggestionActivity.getNotes(intent)
            ?.let { view?.setNotes(it) }
        // Replaces the list outright, so the two-file cap from addFile is not applied here.
        CustomJobSuggestionActivity.getImagesPaths(intent)
            ?.let { selectedFiles = it; view?.onImagesSelected(it) }
    }

    fun showScheduled(scheduledString: String) {
        view?.setDate(scheduledString)
    }

    /**
     * A null file or a full list is ignored without feedback. For example, with two entries
     * already stored, a third file is dropped.
     */
    fun addFile(uploadFile: File?) {
        if (uploadFile != null && selectedFiles.size < maxFileCount) {
            selectedFiles.add(Uri.fromFile(uploadFile).toString())
            view?.onImagesSelected(selectedFiles)
        }
    }

    /**
     * Fields are checked in the order suggestions, cost, date, and only the first empty one is
     * reported, with code -1. A custom quote is sent only when jobId is non-null. Any other
     * submission needs a non-empty services list. If either requirement fails, nothing is sent and
     * no error is shown.
     */
    fun submit(suggestions: String,
                                cost: String,
                                date: String,
                                services: ArrayList<AvailableService>?,
                                jobId: String?,
                                isCustomQuote:Boolean
    ) {
        if (suggestions.isNotEmpty()) {
            if (cost.isNotEmpty()) {
                if (date.isNotEmpty()) {
                    if (isCustomQuote) {
                        var body = CustomQuoteSender.CustomQuoteBody(cost,date,suggestions)
                        jobId?.let {
                            sendCustomQuoteJob.sendCustomQuoteDetails(it,body)
                                .doOnSubscribe { showLoadingOnQuote() }
                                .doFinally { hideLoadingOnQuote() }
                                .subscribe({ onQuoteSent(); }, { onSendCustomQuoteError(it) })
                        }

                    } else {
                        //check whether if list in not empty
                        if (services?.isNotEmpty() == true) {
                            val extra = ExtraServiceDetails(
                                suggestions,
                                cost.toDouble(),
                                null,
                                date,
                                null
                            )

                            // Published before any network call, so it fires even if the upload or
                            // post later fails; a null jobId is sent as an empty string.
                            analytics.publish(AnalyticsEvents.upsellServiceSubmitted(jobId?:""))

                            if (!selectedFiles.isEmpty()) {
                                // The suggestion is posted inside flatMap, so it goes out only
                                // after every photo uploads, and a failed upload skips the post.
                                uploadMultipleFiles.uploadPhotos(selectedFiles)
                                    .flatMap { files ->
                                        buildSubmitRequest(
                                            extra,
                                            jobId,
                                            services,
                                            files
                                        )
                                    }
                                    .doOnSubscribe { showLoadingOnUpload() }
                                    .doFinally { hideLoadingOnUpload() }
                                    .subscribe(
                                        { onSubmitWithFilesSuccess(it) },
                                        { onSubmitWithFilesError(it) }
                                    )
                            } else {
                                submitSuggestion.postSuggestions(
                                    SuggestionRepository.Body(
                                        jobID = jobId,
                                        serviceDetails = extra,
                                        servicesManager = services
                                    )
                                )
                                    .doOnSubscribe { showLoadingOnSubmit() }
                                    .doFinally { hideLoadingOnSubmit() }
                                    .subscribe({ onSubmitSuccess(it) }, { onSubmitError(it) })
                            }
                        }
                    }
                } else view?.showError(PMException(-1, "Date needs to filled !"))
            } else view?.showError(PMException(-1, "Cost can not be empty!"))
        } else view?.showError(PMException(-1, "Suggestion can not be empty!"))
    }

    private fun onSubmitError(it: Throwable) {
        view?.handleError(it)
    }

    private fun showLoadingOnQuote() {
        view?.showProgressDialog()
    }

    private fun hideLoadingOnQuote() {
        view?.hideProgressDialog()
    }

    private fun onQuoteSent() {
        view?.finishWithCloseFlag()
    }

    private fun onSendCustomQuoteError(it: Throwable) {
        view?.handleError(it)
    }

    /**
     * Sets the uploaded file list returned by uploadPhotos on extra before posting. The mutation
     * is visible to the caller's extra object.
     */
    private fun buildSubmitRequest(
        extra: ExtraServiceDetails,
        jobId: String?,
        services: ArrayList<AvailableService>,
        files: ArrayList<String>
    ) = run {
        extra.propertyImages = files
        submitSuggestion.postSuggestions(
            SuggestionRepository.Body(
                jobID = jobId,
                serviceDetails = extra,
                servicesManager = services
            )
        )
    }

    private fun showLoadingOnUpload() {
        view?.showProgressDialog()
    }

    private fun hideLoadingOnUpload() {
        view?.hideProgressDialog()
    }

    private fun onSubmitWithFilesSuccess(it: SuggestionRepository.Response) {
        // A null response message produces an empty toast before the screen closes.
        view?.showToast(it.message ?: "")
        view?.finishWithCloseFlag()
    }

    private fun onSubmitWithFilesError(it: Throwable) {
        view?.handleError(it)
    }

    private fun showLoadingOnSubmit() {
        view?.showProgressDialog()
    }

    private fun hideLoadingOnSubmit() {
        view?.hideProgressDialog()
    }

    private fun onSubmitSuccess(it: SuggestionRepository.Response) {
        view?.showToast(it.message ?: "")
        view?.finishWithCloseFlag()
    } }
