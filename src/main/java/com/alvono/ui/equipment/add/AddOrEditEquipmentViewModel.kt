/*
 * Drives a screen that adds new equipment or edits existing equipment, keeping the list items the
 * screen shows in photoItems. populate fills that list in one of two ways: with a category picker
 * loaded from the repository, or with quantity and photo items for the equipment it is given. On
 * save, the view model reads the current items back and sends an add or an update request. It then
 * removes the deselected photos and uploads the local ones, in that order, and each step calls the
 * next only on success. Progress goes out through inProgress, messages through shortMessage, and
 * the final outcome through the single-fire events stream.
 */
package com.alvono.ui.equipment.add

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.valbenex.common.base.Resource.Status
import com.valbenex.common.base.SingleLiveEvent
import com.alvono.data.flexibleitem.equipment.AddOrEditEquipmentData
import com.alvono.data.flexibleitem.equipment.AddOrEditEquipmentItem
import com.alvono.data.flexibleitem.equipment.EquipmentItemData
import com.alvono.data.flexibleitem.equipment.EquipmentPhotoData
import com.alvono.data.flexibleitem.equipment.EquipmentPhotosItem
import com.alvono.data.flexibleitem.equipment.EquipmentQuantityData
import com.alvono.data.flexibleitem.equipment.EquipmentQuantityItem
import com.alvono.repo.EquipmentRepository
import com.alvono.repo.UserRepository
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.request.model.AddEquipmentRequest
import app.request.model.SubCategoryIdRequest
import app.request.model.UpdateEquipmentRequest

class AddOrEditEquipmentViewModel(
    private val equipmentRepository: EquipmentRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * These items are shared with the screen's adapter; a non-empty list also marks this view
     * model as already populated.
     */
    val photoItems = ObservableArrayList<AbstractFlexibleItem<*>>()
    val loadError    = MutableLiveData<String?>()
    val inProgress  = MutableLiveData(false)
    val equipmentData = MutableLiveData<EquipmentItemData>()

    val events = SingleLiveEvent<UpdatePhotosResult>()

    /**
     * This is read only when the category response arrives and is attached to the new category
     * item, so it should be set before that; later changes don't reach the item.
     */
    var categoryListener: EquipmentViewCallbacks? = null
    /**
     * Set after a successful add or update; the photo delete and upload steps skip the server
     * while it is null.
     */
    var savedEquipmentId: String? = null

    fun populate(data: EquipmentItemData?) {
        // This guard stops a repeated populate call, such as after the screen is recreated, from
        // adding the items a second time.
        if (photoItems.isNotEmpty()) return

        // A null value means a new equipment, so the category tree is fetched instead of showing
        // existing data.
        if (data == null) {
            loadError.setValue(null)
            viewModelScope.launch {
                loading.setValue(true)
                val response = equipmentRepository.fetchEquipmentCategories()
                loading.setValue(false)
                if (response.status == Status.SUCCESS && response.data != null) {
                    loadError.setValue(null)
                    photoItems.add(AddOrEditEquipmentItem(AddOrEditEquipmentData("Category", response.data)).apply {
                        listener = categoryListener
                    })
                }
                if (response.status == Status.ERROR) {
                    loadError.setValue(response.message)
                }
            }
        } else {
            equipmentData.setValue(data)
            val quantity = EquipmentQuantityItem(
                EquipmentQuantityData(1, data.quantity),
            )
            photoItems.add(quantity)

            // A missing photo list becomes an empty one, and toMutableList gives a separate
            // mutable list that the item can edit.
            val photos = EquipmentPhotosItem(
                EquipmentPhotoData(1, data.photos?.toMutableList() ?: arrayListOf()),
            )
            photoItems.add(photos)
        }
    }

    fun populateNew() {
        populate(null)
    }

    // Nests the selected sub-categories from the last one up to the second; the first is the root category.
    private fun buildChain(categories: List<AddOrEditEquipmentItem>): SubCategoryIdRequest? {
        var chain: SubCategoryIdRequest? = null
        // Walks backwards so that each id wraps the chain built so far, e.g. with ids [root, a,
        // b]: i=2 gives (b, null), then i=1 gives (a, (b, null)). With fewer than two categories
        // the loop doesn't run and null is returned.
        for (i in categories.size - 1 downTo 1) {
            val id = (categories[i] as AddOrEditEquipmentItem).data.selectedCategory?.id ?: ""
            chain = if (chain == null) SubCategoryIdRequest(id, null)
            else SubCategoryIdRequest(id, chain)
        }
        return chain
    }

    fun onSaveClicked(currentItems: List<AbstractFlexibleItem<*>>) {
        val quantityItem = currentItems.filterIsInstance<EquipmentQuantityItem>().firstOrNull()
        val photoItem    = currentItems.filterIsInstance<EquipmentPhotosItem>().firstOrNull()
        val categories   = currentItems.filterIsInstance<AddOrEditEquipmentItem>()
        val photos       = photoItem?.equipmentPhotoData?.listOfPhotos

        // Only populate sets equipmentData, and only for an existing item, so null selects the add
        // path.
        if (equipmentData.value == null) {
            // If no category is selected, an empty id is sent; a missing quantity item falls back
            // to 1.
            val categoryId = categories.firstOrNull()?.data?.selectedCategory?.id ?: ""
            val quantity = quantityItem?.equipmentQuantityData?.quantity ?: 1
            val request = AddEquipmentRequest(categoryId, quantity)
            request.subCategory = buildChain(categories)
            viewModelScope.launch {
                inProgress.setValue(true)
                val result = equipmentRepository.addEquipment(request)
                if (result.status == Status.SUCCESS && result.data != null) {
                    // The new id from the response is kept so that the photo upload attaches to
                    // this equipment; uploadPhotoIfAny is what finally turns progress off.
                    savedEquipmentId = result.data.id
                    uploadPhotoIfAny(photos)
                }
                if (result.status == Status.ERROR) {
                    inProgress.setValue(false)
                    shortMessage.setValue(result.message ?: "failed to add equipment due to unknown error!")
                }
            }
        } else {
            viewModelScope.launch {
                inProgress.setValue(true)
                val request = UpdateEquipmentRequest(
                        equipmentData.value?.id ?: "",
                        quantityItem?.equipmentQuantityData?.quantity ?: 1)

                val response = equipmentRepository.createEquipment(request)
                if (response.status == Status.SUCCESS && response.data != null) {
                    savedEquipmentId = equipmentData.value?.id
                    // Photos listed in newPhotos are deleted first; deleteSelectedPhotosIfAny then
                    // continues into uploadPhotoIfAny.
                    deleteSelectedPhotosIfAny(photos, photoItem?.equipmentPhotoData?.newPhotos)
                }
                if (response.status == Status.ERROR) {
                    inProgress.setValue(false)
                    shortMessage.setValue(response.message ?: "failed to update equipment!")
                }
            }
        }
    }

    fun uploadPhotoIfAny(photos: List<String>?) {
        val localPhotos = photos?.filter { !it.startsWith("http") && !it.startsWith("https") }
        // With nothing to upload, or no saved id, the save flow ends here as a success.
        if (localPhotos.isNullOrEmpty() || savedEquipmentId == null) {
            inProgress.setValue(false)
            shortMessage.setValue("Equipment updated successfully.")
            events.setValue(UpdatePhotosResult.Success)
            return
        }

        viewModelScope.launch {
            inProgress.setValue(true)
            val flow = equipmentRepository.uploadEquipmentPhotos(savedEquipmentId ?: "", localPhotos)
            // Each value the upload flow emits is handled by UploadResultCollector, which clears
            // progress and posts the result.
            flow.collect(UploadResultCollector(this@AddOrEditEquipmentViewModel))
        }
    }

    fun deleteSelectedPhotosIfAny(photos: List<String>?, selectedPhotos: MutableList<String>?) {
        if (selectedPhotos == null || selectedPhotos.isEmpty() || savedEquipmentId == null) {
            uploadPhotoIfAny(photos)
        } else {
            viewModelScope.launch {
                inProgress.setValue(true)

                // The selected entries are sent as a single comma-joined string, e.g. ["a", "b"]
                // becomes "a,b".
                val response = userRepository.deleteAccount(selectedPhotos.joinToString(","))
                if (response.status == Status.SUCCESS && response.data != null) {
                    // The list is cleared so that a later save doesn't send the same entries
                    // again.
                    selectedPhotos.clear()
                    uploadPhotoIfAny(photos)
                }
                if (response.status == Status.ERROR) {
                    inProgress.setValue(false)
                    events.setValue(UpdatePhotosResult.Failure(response.message ?: "Network error"))
                }
            }
        }
    }

    fun onDeleteConfirmed(equipmentId: String) {
        viewModelScope.launch {
            inProgress.setValue(true)

            val response = equipmentRepository.deleteEquipment(equipmentId)

            // Progress is cleared before the status is checked, so it ends whatever the outcome.
            inProgress.setValue(false)
            if (response.status == Status.SUCCESS && response.data != null) {
                shortMessage.setValue("Equipment deleted successfully.")
                events.setValue(UpdatePhotosResult.Success)
            }
            if (response.status == Status.ERROR)
                shortMessage.setValue(response.message ?: "failed to delete equipment. Try again later")
        }
    }

    /**
     * Receives each upload flow value and casts it to Resource, so a value of any other type
     * throws. Every value turns progress off. An error posts a Failure event with its message or
     * "Network error", and a success with data posts a message and a Success event.
     */
    class UploadResultCollector(private val model: AddOrEditEquipmentViewModel) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val result = value as Resource<*>
            model.inProgress.setValue(false)
            if (result.status == Status.ERROR) {
                model.events.setValue(UpdatePhotosResult.Failure(result.message ?: "Network error"))
            }
            if (result.status == Status.SUCCESS && result.data != null) {
                model.shortMessage.setValue("Equipment updated successfully.")
                model.events.setValue(UpdatePhotosResult.Success)
            }
        }
    }

}
