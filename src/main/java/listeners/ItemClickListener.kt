package listeners

import android.view.View

/**
 * A tap on one row of a list: its position and the view that was tapped (ImageListAdapter).
 */
interface ItemClickListener {
    fun onItemClick(position: Int, view: View)
}
