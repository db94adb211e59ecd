/*
 * Binds a fixed list of ProfileOptions to RecyclerView rows, each with a start icon, an end icon,
 * a header and a value. onBindViewHolder reads the option at the row's position and pushes each
 * field into the holder, then stores the option on the row view as a tag under key_tag. Clicks on
 * a row go to the optional ItemClickListener with the row's position.
 */
package profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R
import com.alvono.utils.extension.asCommaSeperated
import listeners.ItemClickListener
import app.profile.options.GetProfileOptions
import app.profile.ProfileOptions

class ProfileOptionAdapter(
    private val items: ArrayList<ProfileOptions>,
    private val itemListener: ItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_option, parent, false)
        return ProfileOptionViewHolder(v, itemListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ProfileOptionViewHolder).apply {
            setIcon(item.startIcon)
            setEditableIcon(item.endIcon)
            setHeader(item.header)
            // Only an option whose id matches the SERVICS kind code has its value shown through
            // asCommaSeperated; a null value leaves the text null, as in the other branch.
            if (item.itemId == GetProfileOptions.ProfileOptionKind.SERVICS.code) {
                valueView.text = (item.value?.asCommaSeperated())
            } else {
                setValue(item.value)
            }
            setItem(item)
        }
    }

    class ProfileOptionViewHolder(item: View, val itemListener: ItemClickListener?) :
        RecyclerView.ViewHolder(item) {

        private val headerView = item.findViewById<TextView>(R.id.textViewHeader)
        val valueView = item.findViewById<TextView>(R.id.textViewValue)
        private val iconView = item.findViewById<ImageView>(com.appsflyer.R.id.icon)
        private val editableIconView = item.findViewById<ImageView>(R.id.editableIcon)

        init {
            item.setOnClickListener { v->
                onClick(this, v)
            }
        }

        private fun onClick(holder: ProfileOptionViewHolder, view: View) {
            // The position is read when the click happens, not when the row is bound, so it
            // follows moved rows; it can be NO_POSITION while the row is being removed.
            itemListener?.onItemClick(holder.adapterPosition, view)
        }


        /**
         * A null icon clears the image, so a recycled row never keeps the previous option's end
         * icon; setIcon does the same for the start icon.
         */
        fun setEditableIcon(icon: Int?) =
            icon?.let { editableIconView.setImageResource(it) } ?: run {
                editableIconView.setImageDrawable(null)
            }

        fun setItem(item: ProfileOptions) {
            itemView.setTag(R.string.key_tag, item)
        }

        fun setIcon(icon: Int?) {
            icon?.let {
                iconView.setImageResource(it)
            } ?: iconView.setImageDrawable(null)
        }

        fun setHeader(header: String?) {
            headerView.text = header
        }

        fun setValue(value: String?) {
            valueView.text = value
        }

    }
}
