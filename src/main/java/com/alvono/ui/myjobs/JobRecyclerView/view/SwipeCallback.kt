/*
 * Configures ItemTouchHelper so that selecting, drawing and clearing a swiped row act on its
 * swipeContainer child rather than the whole item view, and forwards a finished swipe to a
 * SwipeListener with the holder's adapter position. Swipes are allowed only for JobViewHolder
 * rows; other holders return no swipe directions.
 */
package com.alvono.ui.myjobs.JobRecyclerView.view

import android.graphics.Canvas
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvono.ui.myjobs.activejobs.adapter.JobViewHolder
import com.valbenex.provider.R.id as ViewIds

class SwipeCallback(
        dragDirs: Int,
        swipeDirs: Int,
        private val listener: SwipeListener
) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface SwipeListener {
        fun onJobSwiped(viewHolder : RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    /**
     * ItemTouchHelper passes null here when the gesture ends, in which case nothing is done.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.apply {
            getDefaultUIUtil().onSelected(itemView.findViewById<LinearLayout>(ViewIds.swipeContainer))

        }
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // Reports a move as done without changing the adapter; this is only called while dragging,
        // which a dragDirs of 0 turns off.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onJobSwiped(viewHolder, direction, viewHolder.absoluteAdapterPosition)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 makes the row unswipeable; JobViewHolder rows fall back to the swipeDirs
        // passed to the constructor.
        return if (viewHolder !is JobViewHolder) {
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)

        }
    }

    override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
    ) {
        // Resets the translation the default UI util applied to swipeContainer while swiping, so a
        // recycled row does not keep the offset.
        getDefaultUIUtil()
                .clearView(viewHolder.itemView.findViewById<LinearLayout>(ViewIds.swipeContainer))
    }

    override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        // Only swipeContainer is moved by dX and dY, so views outside it in the row stay in place
        // during the swipe.
        getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                viewHolder.itemView.findViewById<LinearLayout>(ViewIds.swipeContainer),
                dX,
                dY,
                actionState,
                isCurrentlyActive
        )
    }

    override fun onChildDrawOver(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        getDefaultUIUtil().onDrawOver(
                c,
                recyclerView,
                viewHolder.itemView.findViewById<LinearLayout>(ViewIds.swipeContainer),
                dX,
                dY,
                actionState,
                isCurrentlyActive
        )
    }
}
