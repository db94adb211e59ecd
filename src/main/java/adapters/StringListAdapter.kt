/*
 * Binds a list of strings to a RecyclerView, one inflated row per string. The list is read on each
 * bind and count query, so it must not change without the adapter being notified.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R

/**
 * Shows each string in one row (item_string), e.g. the schedule slots of SchedulePickerDialog.
 */
class StringListAdapter(private val items: List<String>) :
    RecyclerView.Adapter<StringListAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast needs item_string's root view to be a TextView; any other root throws
     * ClassCastException when a row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_string, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
