/*
 * Shows an expandable job-details group header whose arrow reflects whether its sub-items are
 * open. The adapter creates a GroupViewHolder, and bindViewHolder applies the header's title,
 * colour and size through bindHeader. It then uses the expanded state and sub-items inherited from
 * AbstractExpandableItem to show and rotate the arrow. Equality and hash follow the header data
 * only.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.valbenex.provider.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder
import com.valbenex.provider.R.id as ViewIds

internal class JobDetailsGroupItem(private val headerItem: JobDetailsHeaderItem) :
    AbstractExpandableItem<JobDetailsGroupItem.GroupViewHolder, IFlexible<*>>() {
    override fun equals(other: Any?): Boolean {
        values@ run {
            return if (other is JobDetailsGroupItem) {
                this.headerItem == other.headerItem
            } else false
        }
    }

    override fun hashCode(): Int {
        return headerItem.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_group_parent
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): GroupViewHolder {
        return GroupViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: GroupViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindHeader(headerItem)

        // The arrow appears only for groups with at least one sub-item; a null or empty sub-item
        // list hides it.
        if (subItems?.isNotEmpty() == true) {
            holder.itemView.findViewById<ImageView>(ViewIds.arrow).visibility = View.VISIBLE

            // begin a delayed transition on the group layout, targeting the arrow
            val mRecyclerViewInGroup =
                holder.itemView.findViewById<ConstraintLayout>(ViewIds.groupLayout)
            // The delayed transition must begin before the rotation below is changed, so the 300
            // ms animation captures both the old and the new rotation of the arrow; if the
            // rotation were set first, the arrow would jump.
            val transition: Transition = AutoTransition().addTarget(R.id.arrow)
            transition.setDuration(300)
            TransitionManager.beginDelayedTransition(mRecyclerViewInGroup, transition)

            // Rotated 90 degrees when expanded and 0 when collapsed.
            holder.itemView.findViewById<ImageView>(ViewIds.arrow)
                ?.rotation = if (isExpanded) 90f else 0f
        } else {
            holder.itemView.findViewById<ImageView>(ViewIds.arrow).visibility = View.GONE
        }
    }

    class GroupViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        ExpandableViewHolder(view, adapter) {
        /**
         * Returning true lets a click on the header reach the adapter's item-click handling as
         * well as the expand toggle.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }

        fun bindHeader(headerItem: JobDetailsHeaderItem) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // fontColor must be in a form it accepts, such as the default #000000.
            @ColorInt val fontColor = Color.parseColor(headerItem.fontColor)
            itemView.findViewById<AppCompatTextView>(ViewIds.headerTitle).text = headerItem.title
            itemView.findViewById<AppCompatTextView>(ViewIds.headerTitle).setTextColor(fontColor)
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it twice. A null fontSize falls back to the _16ssp dimension.
            itemView.findViewById<AppCompatTextView>(ViewIds.headerTitle)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(headerItem.fontSize?: R.dimen._16ssp))
        }
    }
}
