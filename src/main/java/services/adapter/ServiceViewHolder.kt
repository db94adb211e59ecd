/*
 * Shows one service's name and an add icon, and reports taps with the bound service. The icon
 * shows the selected add image when the service is marked added and the normal one otherwise.
 */
package services.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import app.service.AvailableService

class ServiceViewHolder(
    item: View,
    val onItemClick: (AvailableService) -> Unit,
) : RecyclerView.ViewHolder(item) {

    fun bind(service: AvailableService) {
        itemView.apply {
            val serviceName = findViewById<TextView>(ViewIds.serviceName)
            val serviceIcon = findViewById<ImageView>(ViewIds.serviceIcon)
            serviceName.text = service.displayName
            serviceIcon.setImageResource(
                if (service.isAdded) R.drawable.add_button_selected else R.drawable.add_button_normal
            )
            // The listener is set anew on every bind, so a recycled row reports the service it now
            // shows, not an earlier one.
            setOnClickListener { handleClick(service, it) }
        }

    }

    private fun handleClick(service: AvailableService, view: View) {
        onItemClick(service)
    }
}
