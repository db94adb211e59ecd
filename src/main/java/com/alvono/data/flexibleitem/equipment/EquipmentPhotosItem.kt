/*
 * Shows an equipment photo grid as one list row: a three-column inner RecyclerView whose first
 * tile is an add-photo button, followed by one tile per URL in EquipmentPhotoData.listOfPhotos.
 * bindPhotos builds a fresh inner adapter on every bind and inserts the add tile at index 0, so
 * tile position p maps to listOfPhotos[p - 1]. Removing a tile edits the shared list and the inner
 * adapter together, while addPhoto edits only the list, so a new photo appears after the next
 * bind. Taps on the add tile navigate to a photo chooser, and taps on a photo tile open an image
 * viewer.
 */
package com.alvono.data.flexibleitem.equipment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.ui.equipment.add.AddOrEditEquipmentFragmentDirections
import com.alvono.ui.experience.ExperienceDirections
import com.alvono.utils.extension.showImageViewer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.valbenex.provider.R.id as ViewIds

class EquipmentPhotosItem (val equipmentPhotoData: EquipmentPhotoData
) : AbstractFlexibleItem<EquipmentPhotosItem.EquipmentPhotosViewHolder>(){


    /**
     * Equality is that of the wrapped EquipmentPhotoData, which overrides neither equals nor
     * hashCode, so two items match only when they share one data instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EquipmentPhotosItem) {
            return other.equipmentPhotoData == equipmentPhotoData
        }
        return false
    }
    override fun hashCode(): Int {
        return equipmentPhotoData.hashCode()
    }

    /**
     * Appends the URL only while the list is below maxPhotos and returns false once it is full;
     * with the default limit of 10, a list of 10 rejects the add. No adapter is notified here.
     */
    fun addPhoto(url: String): Boolean{
        return if(equipmentPhotoData.listOfPhotos.size < equipmentPhotoData.maxPhotos){
            equipmentPhotoData.listOfPhotos.add(url)
        } else {
            false
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: EquipmentPhotosViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.bindPhotos(equipmentPhotoData)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): EquipmentPhotosViewHolder {
        return EquipmentPhotosViewHolder( view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_equipment_photos
    }


    class EquipmentPhotosViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(view, adapter), FlexibleAdapter.OnItemClickListener {


        fun bindPhotos(equipmentPhotoData: EquipmentPhotoData) {
            // A new inner adapter is made on each bind, so the tiles reflect the list's current
            // contents and the adapter from the previous bind is replaced on the RecyclerView.
            val addPhotoAdapter = FlexibleAdapter<AbstractFlexibleItem<*>>(listOf())
            addPhotoAdapter.updateDataSet(equipmentPhotoData.listOfPhotos.map { url ->
                AddPhotoTileItem(url) { position ->
                    // if the url is not a local path add it to the delete photos list
                    val deletedUrl = equipmentPhotoData.listOfPhotos[position - 1]
                    if (deletedUrl.startsWith("http") || deletedUrl.startsWith("https")) {
                        equipmentPhotoData.newPhotos.add(deletedUrl)
                    }
                    // Both removals are needed and use different indexes: the list entry uses
                    // position - 1 because the add tile occupies index 0, while the adapter item
                    // keeps the raw position. Deleting the first photo, at tile 1, removes
                    // listOfPhotos[0] and adapter item 1.
                    equipmentPhotoData.listOfPhotos.removeAt(position - 1)
                    addPhotoAdapter.removeItem(position)
                }
            })
            val addPhotoAdapterRecyclerView = itemView.findViewById<RecyclerView>(ViewIds.recyclerPhotos)
            val layoutManager = GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
            addPhotoAdapterRecyclerView.layoutManager = layoutManager
            addPhotoAdapterRecyclerView.adapter = addPhotoAdapter
            // Inserted after updateDataSet so the add tile sits ahead of every photo tile at index
            // 0; the position - 1 offsets in the removal lambda and in onItemClick rely on this.
            addPhotoAdapter.addItem(0, AddPhotoTileDefaultItem())
            // The view holder itself receives taps on the inner tiles, through onItemClick.
            addPhotoAdapter.mItemClickListener = this
            itemView.findViewById<TextView>(ViewIds.addPhotoText).text = equipmentPhotoData.addPhotoLabel

        }

        override fun onItemClick(view: View?, position: Int): Boolean {

            val adapter = itemView.findViewById<RecyclerView>(ViewIds.recyclerPhotos).adapter

            if (adapter is FlexibleAdapter<*>) {
                // Collected in adapter order without the add tile, so the photo tile at position p
                // is entry p - 1 here, which matches the index passed to the image viewer.
                val existingPhotoUrls = adapter.currentItems.filterIsInstance<AddPhotoTileItem>().map { it.url }
                when (val adapterItem = adapter.getItem(position)) {
                    is AddPhotoTileDefaultItem -> {
                        val navController = Navigation.findNavController(itemView)
                        // The chooser action depends on the current destination; on any other
                        // destination nothing is navigated, yet the tap is still reported as
                        // handled.
                        when (navController.currentDestination?.id){
                            R.id.nav_add_equipment -> navController.navigate(AddOrEditEquipmentFragmentDirections.openPhotoChooser(false))
                            R.id.experienceFragment -> navController.navigate(ExperienceDirections.openPhotoChooser(false))
                        }
                        return true
                    }
                    is AddPhotoTileItem -> {
                        // A photo tile whose clicked view has no such image view is left
                        // unhandled.
                        if (view?.findViewById<ImageView?>(ViewIds.imageView_photo) == null){
                            return false
                        }
                        // subtract 1 from position to remove default item
                        itemView.context.showImageViewer(view.findViewById(ViewIds.imageView_photo),(position - 1), existingPhotoUrls)
                        return true
                    }
                }
            }
            // Reached when the inner adapter is not a FlexibleAdapter or the tapped item is
            // neither tile kind.
            return false
        }
    }

}
