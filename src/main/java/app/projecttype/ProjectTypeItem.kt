/*
 * Shows one ProjectTypeData as a FlexibleAdapter row, writing its mark and name into a single text
 * view. Equality and hash follow the wrapped data, so the adapter treats two items with the same
 * name, mark and index as the same row.
 */
package app.projecttype

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

/**
 * A project type row under the "Project Type:" label of a pending quote.
 */
class ProjectTypeItem(private val projectType: ProjectTypeData) :
    AbstractFlexibleItem<ProjectTypeItem.ProjectTypeViewHolder>() {

    /**
     * A non-ProjectTypeItem turns into null through the safe cast, and null never equals the
     * non-null projectType, so the result is false.
     */
    override fun equals(other: Any?): Boolean = (other as? ProjectTypeItem)?.projectType == projectType

    override fun hashCode(): Int = projectType.hashCode()

    override fun getLayoutRes() = R.layout.flexible_item_project_type

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ProjectTypeViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ProjectTypeViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // Mark and name are joined by one space, so mark "*" and name "Fence" show as "* Fence"; a
        // null holder or a missing text view skips binding.
        holder?.itemView?.findViewById<TextView>(ViewIds.projectTypeText)?.text = "${projectType.mark} ${projectType.name}"
    }

    class ProjectTypeViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter)
}
