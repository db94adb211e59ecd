/*
 * Loads an experience reference into observable fields and adapter items, then saves it back
 * through a chain of steps. save validates the input, writes a copy of the experience and stores
 * the returned id in photoPath, then calls deleteSelectedPhotosIfAny, which calls
 * uploadPhotoIfAny, whose upload flow ends in UploadResultCollector. The saving flag stays raised
 * across the chain and is cleared by an error or by the final step, which shows a message and
 * finishes the screen.
 */
package com.alvono.ui.experience

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.Resource
import com.alvono.data.flexibleitem.equipment.EquipmentPhotoData
import com.alvono.data.flexibleitem.equipment.EquipmentPhotosItem
import com.alvono.repo.ReferenceRepository
import com.alvono.repo.UserRepository
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import experience.ExperiencePropertyItem
import app.experience.ExperienceResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import navigation.NavigationCommand

class ExperienceViewModel(
    private val referenceRepository: ReferenceRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Set only by a successful refresh, and save copies it, so save needs a prior successful
     * refresh.
     */
    var experience: ExperienceResponse? = null

    /**
     * Id returned by the last successful createReference; uploads go to this path, and none run
     * while it is null or empty.
     */
    var photoPath: String? = null
    val errorMessage = MutableLiveData<String?>()
    val photosVisible = MutableLiveData(false)

    val description = MutableLiveData<String?>()
    val title = MutableLiveData<String?>()
    val items = ObservableArrayList<AbstractFlexibleItem<*>>()
    val saving = MutableLiveData(false)

    /**
     * Passes when at least one field has non-blank text: title "  " with description null fails,
     * and title "Villas" with description null passes.
     */
    private fun validateInput():Boolean{
        if(title.value.isNullOrBlank() && description.value.isNullOrBlank()){
            shortMessage.value = "Both experiences can't be empty"
            return false
        }

        return true
    }

    /**
     * Clears the error and the items at once, before the fetch, so the old rows disappear while
     * loading runs.
     */
    fun refresh() {
        errorMessage.value = null
        items.clear()

        viewModelScope.launch {
            loading.value = true
            val resource = referenceRepository.fetchExperienceCategories()
            loading.value = false


            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                resource.data?.let { data ->
                    experience = data
                    description.value = data.commercialExperience
                    title.value = data.residentialExperience
                    data.propertyTypes?.forEach {
                        val item = ExperiencePropertyItem(it)
                        items.add(item)
                    }

                    // toMutableList gives the photos row its own list, and null images become an
                    // empty one, so the photos row is always added after the property rows.
                    val photos = data.images?.toMutableList()?: mutableListOf()
                    val photoData = EquipmentPhotoData(1, photos)
                    photoData.addPhotoLabel = "Photos of Past Works"
                    items.add(EquipmentPhotosItem(photoData))
                    photosVisible.value = true
                }
            }

            if (resource.status == Resource.Status.ERROR){
                photosVisible.value = false
                errorMessage.value = resource.message?: "Unknown error"
            }
        }
    }

    fun save(currentItems: List<AbstractFlexibleItem<*>>) {
        errorMessage.value = null

        // Both lists come from the first photos row in the current adapter list; with no such row
        // both are null.
        val photos = currentItems.filterIsInstance<EquipmentPhotosItem>().getOrNull(0)?.equipmentPhotoData?.listOfPhotos
        val newPhotos = currentItems.filterIsInstance<EquipmentPhotosItem>().getOrNull(0)?.equipmentPhotoData?.newPhotos

        // Validation runs before saving is raised, so rejected input only shows the short message.
        if (!validateInput()){
            return
        }

        viewModelScope.launch {
            saving.value = true
            // Throws if experience is still null; the edited text replaces the two experience
            // fields and every other field keeps its loaded value.
            val upsertExperience = experience!!.copy(
                residentialExperience = title.value,
                commercialExperience = description.value
            )
            val resource = referenceRepository.createReference(upsertExperience)

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                photoPath = resource.data?.id
                deleteSelectedPhotosIfAny(photos, newPhotos)
            }

            // saving is cleared here only on ERROR; on success it stays raised while the delete
            // and upload steps run.
            if (resource.status == Resource.Status.ERROR) {
                saving.value = false
                shortMessage.value = resource.message ?: "Failed to update! Please try again later"
            }
        }
    }

    fun uploadPhotoIfAny(photos: List<String>?) {
        // Skip photos that are already remote URLs
        val realPhotos: List<String>? =
            photos?.filterNot {
                it.startsWith("http") || it.startsWith("https")
            }
        // With nothing local to send, or no path from save, the chain ends here as a success and
        // the screen finishes.
        if (realPhotos.isNullOrEmpty() || photoPath.isNullOrEmpty()) {
            saving.value = false
            shortMessage.value = "Updated successfully."
            sendCommand(NavigationCommand.FinishEvent)
        } else {
            viewModelScope.launch {
                saving.value = true
                val flow = referenceRepository.uploadExperiencePhotos(photoPath ?: "", realPhotos)
                flow.collect(UploadResultCollector(this@ExperienceViewModel))
            }
        }
    }

    fun deleteSelectedPhotosIfAny(photos: List<String>?, newPhotos: MutableList<String>?) {
        // Deletion is skipped when no photos are listed or the loaded experience has no id, and
        // the chain goes straight to upload.
        if (newPhotos.isNullOrEmpty() || experience?.id == null) {
            uploadPhotoIfAny(photos)
        } else {
            viewModelScope.launch {
                saving.value = true
                // All listed entries are sent in one call, joined with commas, so ["a","b"]
                // becomes "a,b".
                val resource = userRepository.deleteAccount(newPhotos.joinToString(","))

                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Clearing the caller's list means a later pass with the same list skips
                    // deletion.
                    newPhotos.clear()
                    uploadPhotoIfAny(photos)
                }

                if (resource.status == Resource.Status.ERROR) {
                    saving.value = false
                    shortMessage.value = resource.message ?: "Failed to update! Please try again later"
                }
            }
        }
    }

    /**
     * Every emission clears saving, but only a success with data shows the message and finishes
     * the screen.
     */
    private class UploadResultCollector(val model: ExperienceViewModel) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            value.let { resource ->
                model.saving.value = false
                // An error leaves the screen open and shows the server message, or a fixed
                // fallback text when there is none.
                if (resource.status == Resource.Status.ERROR) {
                    model.shortMessage.value =  resource.message ?:
                            "Failed to update. Please try again later"
                }
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    model.shortMessage.value = "Updated successfully."
                    model.sendCommand(NavigationCommand.FinishEvent)
                }
            }
        }
    }
}
