/*
 * Shows a list of available jobs in a RecyclerView and tells each row which position is selected.
 * Rows forward clicks through onItemClick. Callers update selectedPosition from outside and then
 * refresh the rows themselves.
 */
package app.jobs4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import app.job.model.AvailableJob
import com.alvono.jobs.ui.JobViewHolder

class AvailableJobsAdapter(
    var selectedPosition: Int,
    private val jobs: ArrayList<AvailableJob>,
    private val onItemClick: (AvailableJob, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * selectedPosition must be a valid index when this is read: -1, or any read on an empty list,
     * throws.
     */
    internal val selectedJob: AvailableJob
        get() = jobs[selectedPosition]

    override fun getItemCount(): Int {
        return jobs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates JobViewHolder.
        val jobViewHolder = holder as JobViewHolder
        val job = jobs[position]
        jobViewHolder.bind(job, selectedPosition, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_batch_available_jobs, parent, false)
        return JobViewHolder(view, onItemClick)
    }
}
