/*
 * RecyclerView helpers that add divider decorations and set a vertical linear layout. Each divider
 * call adds a new decoration, so calling twice draws dividers twice.
 */
package com.alvono.utils.extension

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R

/**
 * A null context or a drawable that fails to load adds no divider.
 */
fun RecyclerView.addDivider(context: Context?, dividerDrawable: Int = R.drawable.divider) {
    context?.let {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, dividerDrawable)
        drawable?.let {
            divider.setDrawable(drawable)
            val recyclerView = this
            recyclerView.addItemDecoration(divider)
        }
    }
}

fun RecyclerView.addHorizontalDivider(dividerDrawable: Int) {
    // HORIZONTAL orientation draws the drawable between side-by-side items, as vertical lines.
    val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    val drawable = ContextCompat.getDrawable(context, dividerDrawable)
    // A null drawable adds nothing.
    drawable?.let {
        divider.setDrawable(drawable)
        val recyclerView = this
        recyclerView.addItemDecoration(divider)
    }
}

/**
 * Lays the items out in one vertical list.
 */
fun RecyclerView.applyLinearLayout(context: Context) {
    // Replaces any layout manager already set on the list.
    layoutManager = LinearLayoutManager(context)
}
