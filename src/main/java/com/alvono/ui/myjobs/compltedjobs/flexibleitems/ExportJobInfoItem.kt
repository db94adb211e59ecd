/*
 * Shows one export row in a FlexibleAdapter list, whose button opens ExportJobOptionsDialog for
 * the wrapped ExportJobInfoData. The adapter inflates the layout named by getLayoutRes and passes
 * it to createViewHolder. Later, bindViewHolder hands the data to the holder, which wires the
 * click.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R.id as ViewIds
import app.job2.ExportJobInfoData
import com.valbenex.provider.R
import com.alvono.ui.myjobs.compltedjobs.view.ExportJobOptionsDialog
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ExportJobInfoItem(private val exportJobinfo: ExportJobInfoData) :
    AbstractFlexibleItem<ExportJobInfoItem.ExportJobInfoHolder>() {

    /**
     * Two items are equal when they wrap equal data. A null or any other type gives false, because
     * the safe cast yields null and the data held here is non-null.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? ExportJobInfoItem
        return otherItem?.exportJobinfo == exportJobinfo
    }

    override fun hashCode(): Int {
        return exportJobinfo.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ExportJobInfoHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindExportJobInfo(exportJobinfo)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ExportJobInfoHolder {
        return ExportJobInfoHolder(view, adapter)
    }

    class ExportJobInfoHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindExportJobInfo(exportJobinfo: ExportJobInfoData) {
            // The listener is replaced on every bind and captures the data passed in, so a
            // recycled holder opens the dialog for the item it shows now.
            itemView.findViewById<MaterialButton>(ViewIds.exportJob).setOnClickListener { view ->
                showExportJobInfo(exportJobinfo, view)
            }
        }

        private fun showExportJobInfo(exportJobinfo: ExportJobInfoData, view: View) {
            ExportJobOptionsDialog(view.context, R.style.transperentDialog, exportJobinfo).show()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_export_job_info
    }
}
