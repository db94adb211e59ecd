/*
 * Holds the editable coverage zipcode and radius as LiveData for the coverage screen. refresh()
 * fills them from the repository. save() checks the zipcode, sends both values back and, on
 * success, issues a finish navigation command. Both set the inherited loading flag around their
 * repository call. refresh reports failures through errorMessage, while save and validation use
 * shortMessage.
 */
package com.alvono.ui.coverage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.response.CoverageRequestResponse
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.repo.ReferenceRepository
import navigation.NavigationCommand
import kotlinx.coroutines.launch

class CoverageViewModel (private val referenceRepository: ReferenceRepository) : BaseViewModel() {

    val errorMessage = MutableLiveData<String?>()
    // true once the coverage details were loaded, false after a failed load
    val loaded = MutableLiveData(false)


    val zipcode = MutableLiveData<String>()

    /**
     * Starts at 1, so a save before any successful load still sends a radius.
     */
    val radius = MutableLiveData<Float>(1F)

    private fun validateZipcode(): Boolean {
        if (zipcode.value.isNullOrBlank()) {
            shortMessage.value = "Zipcode can't be empty"
            return false
        }
        // Only length is checked: "1234" fails, while any value of five or more characters passes,
        // digits or not.
        if ((zipcode.value?.length ?: 0) < 5) {
            shortMessage.value = "Please enter a valid zipcode"
            return false
        }
        return true
    }

    fun refresh() {
        errorMessage.value = null
        viewModelScope.launch {
            loading.value = true
            val result = referenceRepository.fetchExperienceDetails()
            loading.value = false
            // A success without data changes nothing, so the previous zipcode, radius and loaded
            // values stay.
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                zipcode.value = result.data.zip
                radius.value = result.data.radiusValue
                loaded.value = true
            }
            if (result.status == Resource.Status.ERROR) {
                loaded.value = false
                errorMessage.value = result.message ?: "Unknown error"
            }
        }
    }

    fun save() {
        errorMessage.value = null
        if (validateZipcode()) {
            viewModelScope.launch {
                loading.value = true
                // The radius is truncated, not rounded, so 2.9 is sent as 2, and a null radius is
                // sent as 1.
                var coverageRequest =
                    CoverageRequestResponse(zipcode.value, radius.value?.toInt() ?: 1)



                val result = referenceRepository.updateExperience(coverageRequest)
                loading.value = false
                loading.value = false
                if (result.status == Resource.Status.SUCCESS && result.data != null) {
                    shortMessage.value = "Updated successfully"
                    // A success without data shows no message and leaves the screen open.
                    sendCommand(NavigationCommand.FinishEvent)
                }
                if (result.status == Resource.Status.ERROR) {
                    shortMessage.value = result.message ?: "Failed to update!Try again later"
                }
            }
        }
    }

}
