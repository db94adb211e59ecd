/*
 * Fetches equipment from the repository and turns each entry into a list item linked to a header
 * item for its category. The result is published through LiveData for items, message and error
 * state. refresh runs in viewModelScope and sets loading around the fetch. On error, it shows a
 * full message with the error flag only when no items are shown; if a list is already shown, it
 * keeps the list and sets shortMessage instead.
 */
package com.alvono.ui.equipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.response.EquipmentItem
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.data.flexibleitem.equipment.EquipmentHeaderItem
import com.alvono.data.flexibleitem.equipment.EquipmentItemData
import com.alvono.repo.EquipmentRepository
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.coroutines.launch

class EquipmentListViewModel(private val repository: EquipmentRepository) : BaseViewModel() {
    private val message = MutableLiveData<String>()
    private val items = MutableLiveData<List<IFlexible<*>>>(emptyList())

    // True while the error message is shown in place of an empty list
    private val errorState = MutableLiveData(false)

    /**
     * Maps each category to one header item. Entries are never removed, so every item of a
     * category shares the same header across refreshes.
     */
    private val cache = mutableMapOf<String, EquipmentHeaderItem?>()

    fun getMessage(): MutableLiveData<String> = message
    fun getCache(): MutableMap<String, EquipmentHeaderItem?> = cache
    fun getItems(): MutableLiveData<List<IFlexible<*>>> = items
    fun getErrorState(): MutableLiveData<Boolean> = errorState

    /**
     * The message and error flag are reset here before refreshing. refresh() itself clears the
     * message, and the error flag only when a load succeeds with data.
     */
    fun loadCachedOrRefresh() {
        // Any call made after a load that produced items does nothing.
        if (items.value.isNullOrEmpty()) {
            message.value = null
            errorState.value = false
            refresh()
        }
    }

    fun refresh() {
        message.value = null
        viewModelScope.launch {
            loading.value = true

            val result: Resource<List<EquipmentItem>?> = repository.fetchEquipmentTypes()
            loading.value = false
            val content = result.data
            // A SUCCESS result with null data leaves items, message and errorState unchanged.
            if (result.status === Resource.Status.SUCCESS && content != null) {
                errorState.value = false
                if (content.isEmpty()) {
                    message.value =
                        "There are no equipments. Tap on the below button to start adding."
                    items.value = emptyList()
                } else {
                    val dataList = mutableListOf<IFlexible<*>>()
                    for (equip in content) {
                        // A null category or workerEquipmentId throws here through the non-null
                        // assertions.
                        if (!cache.containsKey(equip.category!!)) {
                            cache[equip.category!!] = EquipmentHeaderItem(equip.category!!)
                        }
                        dataList.add(
                            com.alvono.data.flexibleitem.equipment.EquipmentItem(
                                EquipmentItemData(
                                    equip.type,
                                    equip.size,
                                    equip.workerEquipmentId!!,
                                    equip.quantity,
                                    equip.photos
                                ), cache[equip.category]
                            )
                        )
                    }
                    // The whole list is replaced. For example, two entries in category "A" give
                    // two items that share one header.
                    items.value = dataList
                }
            }
            if (result.status == Resource.Status.ERROR) {
                val errorMsg = result.message
                val equipmentList = items.value
                // On error, the first load gets the result's message, or "Unknown Error!" when
                // that is null.
                if (equipmentList.isNullOrEmpty()) {
                    message.value = errorMsg ?: "Unknown Error!"
                    errorState.value = true
                } else {
                    shortMessage.value = "Failed to refresh the content!"
                }
            }
        }
    }

}
