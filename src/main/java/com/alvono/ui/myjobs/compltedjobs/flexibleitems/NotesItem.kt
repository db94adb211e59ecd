/*
 * Shows a job note in a FlexibleAdapter list: its text plus a nested three-column grid of images.
 * bindViewHolder hands the wrapped NotesFlexibleItemData to the holder. The holder sets the text,
 * installs a grid layout manager, and then sets or clears an ImageListAdapter over the note's
 * image list. Everything is rebuilt on each bind, ignoring position and payloads.
 */
package com.alvono.ui.myjobs.compltedjobs.flexibleitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R.id as ViewIds
import app.job2.NotesFlexibleItemData
import com.valbenex.provider.R
import com.alvono.common.ImageListAdapter
import com.alvono.utils.extension.fromHtml
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class NotesItem(private val notesFlexiItem: NotesFlexibleItemData) : AbstractFlexibleItem<NotesItem.NotesHolder>() {

    /**
     * Two items are equal when their NotesFlexibleItemData are equal; hashCode uses the same
     * value.
     */
    override fun equals(other: Any?): Boolean {
        val otherItem = other as? NotesItem
        return otherItem?.notesFlexiItem == notesFlexiItem
    }

    override fun hashCode(): Int {
        return notesFlexiItem.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: NotesHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder.bindNotes(notesFlexiItem)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): NotesHolder {
        return NotesHolder(view, adapter)
    }

    class NotesHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(view, adapter) {

        fun bindNotes(notesFlexiItem: NotesFlexibleItemData) {
            itemView.findViewById<TextView>(ViewIds.notesItem).text = notesFlexiItem.notes.fromHtml()
            // A new vertical, non-reversed grid with 3 spans is built on every bind, so 7 images
            // fill rows of 3, 3 and 1.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerViewImage).layoutManager = GridLayoutManager(itemView.context, 3, RecyclerView.VERTICAL, false)

            // With no image list, this bind clears the grid's adapter.
            itemView.findViewById<RecyclerView>(ViewIds.recyclerViewImage).adapter = notesFlexiItem.list?.let {
                // A non-null but empty list still gets an adapter, which shows no cells.
                ImageListAdapter(it, null)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_job_notes
    }
}
