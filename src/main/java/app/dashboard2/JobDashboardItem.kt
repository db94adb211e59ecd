/*
 * Wraps one dashboard job as a FlexibleAdapter list item and fills its row layout. The adapter
 * asks the item for its layout, builds a JobViewHolder from the inflated view, and then calls
 * bindViewHolder, which passes the job to bindJob. bindJob writes the address, job type, price and
 * date into the row and wires the map button. Equality and hash come only from the wrapped job, so
 * two items that hold equal jobs count as the same list entry.
 */
package app.dashboard2

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardJob
import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.utils.extension.formatPrice
import com.alvono.utils.extension.openMap
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class JobDashboardItem(val job: DashboardJob) : AbstractFlexibleItem<JobDashboardItem.JobViewHolder>() {

    /**
     * Anything that is not a JobDashboardItem, null included, casts to null, and since job is
     * non-null the comparison is then false.
     */
    override fun equals(other: Any?): Boolean {
        val newsDashboardItem = other as? JobDashboardItem
        return newsDashboardItem?.job == job
    }

    override fun hashCode(): Int {
        return job.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: JobViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The whole row is rebound on every call; position and payloads are ignored.
        holder?.bindJob(job)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): JobViewHolder {
        return JobViewHolder(view,adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_dashboard_job
    }

    class JobViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ) : FlexibleViewHolder(view, adapter) {

        fun bindJob( job: DashboardJob) {
            itemView.findViewById<TextView>(ViewIds.textView_address).text = job.getAddress().completeAddress
            // An UNDEFINED type falls back to the raw type name in upper case, or null if there is
            // no name; any other type shows its enum display name.
            itemView.findViewById<TextView>(ViewIds.textView_jobType).text = job.run {
                if(getJobType() == JobType.UNDEFINED) getJobTypeName()?.uppercase() else getJobType().displayName
            }
            // A null price leaves the field blank; otherwise the formatted price is prefixed with
            // a dollar sign.
            itemView.findViewById<TextView>(ViewIds.textView_price).text = job.getPrice()?.let { String.format("$%s", it.formatPrice()) } ?: ""
            itemView.findViewById<TextView>(ViewIds.textView_date).text = job.getScheduledDate()
            // Each bind replaces the previous listener, so a recycled row opens the map for its
            // current job, passed as a "latitude,longitude" string.
            itemView.findViewById<ImageButton>(ViewIds.ibLocationOverlay).setOnClickListener {
                itemView.context.openMap(
                    String.format(
                        "%s,%s",
                        job.getAddress().location.latitude,
                        job.getAddress().location.longitude
                    )
                )
            }
        }
    }
}
