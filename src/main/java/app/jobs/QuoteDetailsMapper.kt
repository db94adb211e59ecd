package app.jobs

import app.job.LegacyJob
import app.projecttype.ProjectTypeData
import app.projecttype.ProjectTypeItem
import com.alvono.utils.extension.formatDate
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Observable
import pendingjob.JobFooterItem
import pendingjob.PendingJobHeaderItem
import pendingjob.PendingJobHeaderItemData
import pendingjob.PendingJobQuestionAnswerData
import pendingjob.PendingJobQuestionAnswerItem
import pendingjob.PlantInfoItem

/**
 * Helper class to map job details to flexible items.
 *
 * @property getCustomQuoteDetials the JobDetailsFetcher to fetch job details.
 */
class QuoteDetailsMapper(private val getCustomQuoteDetials: JobDetailsFetcher) {

    /**
     * Maps job details to a list of flexible items for the flexible adapter.
     *
     * @param job the LegacyJob object containing the job details.
     * @return a list of flexible items representing the job details.
     */
    private fun mapToFlexibleItems(job: LegacyJob): List<IFlexible<*>> =
        mutableListOf<IFlexible<*>>().apply {
            // Add overview cell
            add(PendingJobHeaderItem(PendingJobHeaderItemData(job.providerPrice)))

            // Job information
            add(
                PendingJobQuestionAnswerItem(
                    PendingJobQuestionAnswerData("Requested: ${job.scheduleTimeFromServer}", "${job.address}<br/> Job ID:${job.shortId}", null)
                )
            )
            // This row is added for every job type and follows the requested-time row. Items are
            // added in display order, header first and footer last.
            add(
                PendingJobQuestionAnswerItem(
                    PendingJobQuestionAnswerData("Type of project", job.typeOfProject, null)
                )
            )

            // Trimming
            job.trimmingDetails?.let { trimming ->
                trimming.plants?.forEach { plant -> add(PlantInfoItem(plant)) }

                // The haul-away and branch-diameter rows appear whenever trimmingDetails is
                // non-null, even when plants is null and no plant rows were added.
                add(
                    PendingJobQuestionAnswerItem(
                        PendingJobQuestionAnswerData("Haul Away", trimming.haulaway, null)
                    )
                )
                add(
                    PendingJobQuestionAnswerItem(
                        PendingJobQuestionAnswerData("Branch Diameter", trimming.diameter, null)
                    )
                )
            }

            // Custom quote
            if (job.jobType == "customquote") {
                // Add notes if not empty
                if (!job.notes.isNullOrEmpty()) {
                    // For custom quotes only, null or empty notes skip this row. The non-custom
                    // branch adds its notes row even when notes is null.
                    add(
                        PendingJobQuestionAnswerItem(
                            PendingJobQuestionAnswerData("Project Details:", job.notes, null)
                        )
                    )
                }

                // Add project type label
                if (job.projectypes?.isNotEmpty() == true) {
                    // This runs only with at least one project type, and the !! below relies on
                    // this check. The label row starts collapsed.
                    val projectTypeData = PendingJobQuestionAnswerData("Project Type:", null, null).apply {
                        expanded = false
                    }
                    // The project type rows follow this label, each carrying its list index
                    // starting at 0.
                    add(PendingJobQuestionAnswerItem(projectTypeData))

                    // Add a project type item for each project type by index
                    job.projectypes!!.forEachIndexed { idx, item -> add(ProjectTypeItem(ProjectTypeData(item, "+", idx))) }

                    // Add images
                    val projectTypeItems = PendingJobQuestionAnswerData("", "", job.propertyImages).apply {
                        // The images row has an empty title and answer and starts expanded. It is
                        // added only in this branch, so a custom quote without project types shows
                        // no images.
                        expanded = true
                    }
                    add(PendingJobQuestionAnswerItem(projectTypeItems))
                }
            } else {
                // Add answer (job details) only
                add(
                    PendingJobQuestionAnswerItem(
                        PendingJobQuestionAnswerData("Notes from customer", job.notes, job.propertyImages)
                    )
                )
            }

            // Add scheduled time
            add(
                PendingJobQuestionAnswerItem(
                    PendingJobQuestionAnswerData("Scheduled: ", job.providerScheduleTime?.formatDate(), null)
                )
            )
            // Add provider notes
            add(
                PendingJobQuestionAnswerItem(
                    PendingJobQuestionAnswerData("Your notes: ", job.providerNotes, null)
                )
            )

            // Add the footer cell
            add(JobFooterItem("To make any edits to your quote tap chat or call: <b> 555-010-0123 </b> <br/> ext. 100"))
        }

    /**
     * Fetches job details for a given job ID and maps them to flexible items.
     *
     * @param id the ID of the job to fetch details for.
     * @return an Observable emitting a list of flexible items representing the job details or an error.
     */
    fun fetchFlexibleItems(id: String): Observable<List<IFlexible<*>>> =
        getCustomQuoteDetials.execute(id).map { mapToFlexibleItems(it) }
}
