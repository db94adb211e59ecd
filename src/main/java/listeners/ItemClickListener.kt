package listeners

import android.view.View

/**
 * A tap on a list row: its adapter position and the row's view.
 */
interface ItemClickListener {
    fun onItemClick(position: Int, view: View)
}
