/*
 * Shows LegacyJob items in a RecyclerView and gives each view holder the click callback and the
 * custom-job settings. Each row is first changed in the backing list and the adapter is notified
 * afterwards.
 */
package app.job.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.job.LegacyJob
import jobitem.JobItemViewHolder as JobViewHolder
import com.valbenex.provider.R

class JobItemAdapter(private val list: ArrayList<LegacyJob>,
                     private var onItemClick: (some: LegacyJob, view: View) -> Unit,
                     private val enableCustomJob: Boolean,
                     private val stringForCustomJob: String,
                     private val onListEmpty: (() -> Unit)?
) : RecyclerView.Adapter<JobViewHolder>() {

    /**
     * Returns the backing list itself, so changes made through it are not announced and show up
     * only after a notify call.
     */
    fun getItemList(): ArrayList<LegacyJob> {
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return JobViewHolder(layoutInflater.inflate(R.layout.item_job_recycle_view, parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(list[position], enableCustomJob, stringForCustomJob)
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Checked after the removal, so onListEmpty fires only when the removed row was the last
        // one.
        if (list.isEmpty()) {
            onListEmpty?.invoke()
        }
    }

    /**
     * position must be in 0..size, or ArrayList.add throws before any notify call.
     */
    fun addItem(item: LegacyJob, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
