/*
 * Shows a list of LegacyJob rows inflated from the completed-job layout, wiring each row's holder
 * to an optional click listener. Stable ids let RecyclerView match rows to jobs across data
 * changes.
 */
package jobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import app.job.LegacyJob
import listeners.ItemClickListener
import app.ui.adapter.JobViewHolder

class JobsAdapter(
    private val items: ArrayList<LegacyJob>,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids only hold if getItemId returns the same id for the same job each time.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is JobViewHolder)
            holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_completed_job, parent, false
        ).let { JobViewHolder(it, listener) }

    override fun getItemCount() = items.size

    /**
     * Jobs without a completedDate fall back to their position as the id.
     */
    override fun getItemId(position: Int) = items[position].completedDate ?: position.toLong()

    fun getItems() = items
}
