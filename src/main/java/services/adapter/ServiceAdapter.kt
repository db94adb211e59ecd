/*
 * Lists AvailableService entries with one row per service, inflated from the update-service
 * layout. Each row's ServiceViewHolder gets the same onItemClick callback, which receives the
 * tapped service.
 */
package services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import app.service.AvailableService

class ServiceAdapter(
    val listOfMulchAdditionServicePlan: ArrayList<AvailableService>,
    private val onItemClick: (AvailableService) -> Unit,
) : RecyclerView.Adapter<ServiceViewHolder>() {

    override fun onBindViewHolder(holderAdditionalService: ServiceViewHolder, position: Int) {
        // The row is rebound from the list on each call, so changes to isAdded show once the row
        // is rebound.
        holderAdditionalService.bind(listOfMulchAdditionServicePlan[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(R.layout.item_update_service, parent, false)
            .let { ServiceViewHolder(it, onItemClick) }

    override fun getItemCount() = listOfMulchAdditionServicePlan.size
}
