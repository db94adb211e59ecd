/*
 * Backs the reference form. refresh fills the bound LiveData fields from the repository, and save
 * packs those fields into an update request. Both run in viewModelScope and set the inherited
 * loading flag around the repository call. refresh reports failures through errorMessage, while
 * save and validation report through the inherited shortMessage. A successful save with a response
 * body closes the screen through a navigation command.
 */
package com.alvono.ui.reference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.ReferenceRepository
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import app.request.model.UpdateReferenceRequest

class ReferenceViewModel(private val referenceRepository: ReferenceRepository) :
    BaseViewModel() {
    val errorMessage = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>(false)
    val name = MutableLiveData<String>()
    val number = MutableLiveData<String>()
    val company = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val relation = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    /**
     * Name is checked before number, so when both are blank only the name message appears.
     * Whitespace-only values count as blank.
     */
    private fun validateInput(): Boolean {
        return when {
            name.value.isNullOrBlank() -> {
                shortMessage.value = "Name can't be empty!"
                false
            }
            number.value.isNullOrBlank() -> {
                shortMessage.value = "Number can't be empty!"
                false
            }
            else -> true
        }
    }

    fun refresh() {
        // Clears any earlier error before the new attempt, so a stale message is not shown while
        // loading.
        errorMessage.value = null
        viewModelScope.launch {
            loading.value = true
            val result = referenceRepository.fetchSkills()
            loading.value = false
            val skills = result.data
            // Fields change only on success with a non-null body. Street goes into company, city
            // into address, state into relation and zip into note. A success with null data leaves
            // every field and success unchanged.
            if (result.status == Resource.Status.SUCCESS && skills != null) {
                name.value = skills.name
                number.value = skills.phoneNumber
                company.value = skills.street
                address.value = skills.city
                relation.value = skills.state
                note.value = skills.zip
                success.value = true
            }
            if (result.status == Resource.Status.ERROR) {
                success.value = false
                errorMessage.value = result.message ?: "Unknown error"
            }
        }
    }

    fun save() {
        // A null loading value counts as idle. While a save is in flight, further calls do
        // nothing, and validation is skipped too, so no message appears.
        if (loading.value != true && validateInput()) {
            viewModelScope.launch {
                loading.value = true
                val request = UpdateReferenceRequest(
                    name.value,
                    number.value,
                    company.value,
                    address.value,
                    relation.value,
                    note.value,
                )
                val result = referenceRepository.deleteReference(request)
                loading.value = false
                if (result.status == Resource.Status.SUCCESS && result.data != null) {
                    shortMessage.value = "Updated successfully"
                    sendCommand(NavigationCommand.FinishEvent)
                }
                if (result.status == Resource.Status.ERROR) {
                    shortMessage.value = result.message ?: "Failed to update!Try again later"
                }
            }
        }
    }
}
