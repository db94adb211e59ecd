/*
 * Backs the availability form. refresh loads crew count and man hours from the repository into
 * LiveData, and save validates those values, sends them back, and on success shows a message and
 * issues a FinishEvent. Both flows clear the error message first and set the inherited loading
 * flag around the repository call.
 */
package com.alvono.ui.availability

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import model.AvailabilityData
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.ReferenceRepository
import navigation.NavigationCommand.FinishEvent
import kotlinx.coroutines.launch

class AvailabilityViewModel(private val repository: ReferenceRepository) :
    BaseViewModel() {

    private val _errorToastMessage = MutableLiveData<String>()
    private val _loaded = MutableLiveData(false)
    val loaded: MutableLiveData<Boolean> get() = _loaded
    val errorMessage: MutableLiveData<String> get() = _errorToastMessage

    val manHours = MutableLiveData<String>()
    val crewCount = MutableLiveData<String>()

    /**
     * Checks crew count before man hours, so when both are blank only the crew count message is
     * shown, and a value made only of whitespace counts as blank.
     */
    private fun validateInputs(): Boolean {
        return when {
            crewCount.value.isNullOrBlank() -> {
                shortMessage.value =
                    "Crew count can't be empty"
                false
            }
            manHours.value.isNullOrBlank() -> {
                shortMessage.value =
                    "Man hour's per week can't be empty"
                false
            }
            else -> true
        }
    }

    fun refresh() {
        _errorToastMessage.value = null
        viewModelScope.launch {
            loading.value = true
            val experiences = repository.fetchExperiences()
            loading.value = false
            val data = experiences.data
            // The fields and loaded change only when the call succeeds with data, so a success
            // carrying null data leaves all of them untouched.
            if (experiences.status == Resource.Status.SUCCESS && data != null) {
                crewCount.value = data.crewCount
                manHours.value = data.manHours
                _loaded.value = true
            }
            if (experiences.status == Resource.Status.ERROR) {

                _loaded.value = false
                // errorMessage is the public view of _errorToastMessage, so this sets the same
                // value that refresh cleared at its start.
                errorMessage.value = experiences.message ?: "Unknown error"

            }
        }

    }

    fun save() {
        _errorToastMessage.value = null
        if (validateInputs()) {
            // This is reached only after validateInputs has required both crew count and man hours
            // to be non-blank strings.
            viewModelScope.launch {
                loading.value = true
                val experience =
                    repository.saveExperience(
                        AvailabilityData(crewCount.value as String,
                            manHours.value as String)
                    )
                loading.value = false
                // On success with data, the user sees a confirmation and FinishEvent is sent,
                // while an ERROR falls back to a default text when message is null.
                if (experience.status == Resource.Status.SUCCESS && experience.data != null) {
                    shortMessage.value = "Updated successfully"
                    sendCommand(FinishEvent)
                }
                if (experience.status == Resource.Status.ERROR) {
                    shortMessage.value = experience.message ?: "Failed to update!Try again later"
                }
            }

        }

    }

}
