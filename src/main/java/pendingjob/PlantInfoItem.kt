/*
 * Renders one plant's details in a FlexibleAdapter list. The item keeps a PlantInfo,
 * createViewHolder builds a PlantInfoViewHolder for item_trimming_plant_info_flexible_item, and
 * bindViewHolder passes the PlantInfo to bindPlantInfo. bindPlantInfo copies five fields into
 * their TextViews.
 */
package pendingjob

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.model.trimming.PlantInfo

import com.valbenex.provider.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import com.valbenex.provider.R.id as ViewIds

class PlantInfoItem(private val plantInfo: PlantInfo) :
    AbstractFlexibleItem<PlantInfoItem.PlantInfoViewHolder>() {

    /**
     * Identity uses only the name, so two PlantInfo values with the same name but different
     * details count as the same item. hashCode matches by hashing only the name.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? PlantInfoItem)?.plantInfo?.name == plantInfo.name
    }

    override fun hashCode(): Int = plantInfo.name.hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PlantInfoViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Payloads are ignored, so each bind rewrites all five fields; a null holder skips
        // binding.
        holder?.bindPlantInfo(plantInfo)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): PlantInfoViewHolder =
        PlantInfoViewHolder(view, adapter)

    override fun getLayoutRes(): Int =
        R.layout.item_trimming_plant_info_flexible_item

    class PlantInfoViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Every field is assigned on each bind, so a recycled holder never shows a previous
         * plant's values.
         */
        fun bindPlantInfo(plantInfo: PlantInfo) {
            itemView.findViewById<TextView>(ViewIds.plantNameText).text = plantInfo.name
            itemView.findViewById<TextView>(ViewIds.scientificNameText).text = plantInfo.scientificName
            itemView.findViewById<TextView>(ViewIds.familyText).text = plantInfo.family
            itemView.findViewById<TextView>(ViewIds.growthText).text = plantInfo.growth
            itemView.findViewById<TextView>(ViewIds.notesText).text = plantInfo.notes
        }
    }

}
