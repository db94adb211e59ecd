/*
 * Shows a notes section with a title, optional formatted text and a three-column grid of photos,
 * all taken from a NotesFlexibleItemData. bindViewHolder passes the data to bindNotes, which sets
 * visibility for the text and the grid. When a photo list exists, bindNotes also attaches an
 * ImageListAdapter whose clicks open the image viewer. Equality and hash follow the wrapped data
 * only.
 */
package com.alvono.data.flexibleitem.jobdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.common.ImageListAdapter
import com.alvono.utils.extension.fromHtml
import com.alvono.utils.extension.showImageViewer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds
import listeners.ItemClickListener
import app.job2.NotesFlexibleItemData

class NotesItem(private val notesFlexiItem: NotesFlexibleItemData) : AbstractFlexibleItem<NotesItem.NotesViewHolder>() {
    override fun equals(other: Any?): Boolean {
        values@ run {
            return if (other is NotesItem) {
                this.notesFlexiItem == other.notesFlexiItem
            } else false
        }
    }

    override fun hashCode(): Int {
        return notesFlexiItem.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_job_details_notes
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): NotesViewHolder {
        return NotesViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: NotesViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        holder.bindNotes(notesFlexiItem)
    }

    class NotesViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter) {
        fun bindNotes(notesFlexiItem: NotesFlexibleItemData) {
            itemView.findViewById<TextView>(ViewIds.notesTitle).text = notesFlexiItem.title
            // The notes view is shown only when notes is non-null and contains a character other
            // than whitespace; the text itself is set either way.
            itemView.findViewById<TextView>(ViewIds.notes).apply {
                visibility =
                    if (!notesFlexiItem.notes.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            itemView.findViewById<TextView>(ViewIds.notes).text =
                notesFlexiItem.notes.fromHtml()

            // A new vertical grid manager with three columns is assigned on every bind.
            itemView.findViewById<RecyclerView>(ViewIds.selectedImaageList).layoutManager =
                GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)
            // The grid is visible only for a non-null list with at least one photo. The adapter
            // below is replaced only when the list is non-null.
            itemView.findViewById<RecyclerView>(ViewIds.selectedImaageList).visibility =
                if (notesFlexiItem.list?.isNotEmpty() == true) View.VISIBLE else View.GONE
            notesFlexiItem.list?.let { photoList ->
                itemView.findViewById<RecyclerView>(ViewIds.selectedImaageList).adapter =
                    ImageListAdapter(photoList, object : ItemClickListener {
                        // i is the tapped position. The image viewer is given the ImageView found
                        // inside the tapped cell, that index and the whole photo list.
                        override fun onItemClick(i: Int, view: View) {
                            with(view) {
                                context.showImageViewer(
                                    findViewById<ImageView>(ViewIds.imageView),
                                    i, notesFlexiItem.list
                                )
                            }
                        }

                    })

            }

        }
    }
}
