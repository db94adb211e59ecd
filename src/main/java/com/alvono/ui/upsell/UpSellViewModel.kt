/*
 * Holds the suggested extra jobs for a job and turns the user's chosen suggestions into one stored
 * record. loadItemsForJob fills items first. onClickOfUpSellActionButton then reads the selected
 * positions out of items, validates them, gathers their photos as PhotoKeys, serializes the rest
 * to JSON and inserts it through the DAO. The positions index into items, so loading has to happen
 * before the button handler runs.
 */
package com.alvono.ui.upsell

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.JobType
import com.alvono.data.db.dao.LiveListDao
import com.alvono.data.flexibleitem.UpSellItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import app.contract.model2.PhotoKey
import upsell.UpSellData
import upsell.UpSellDto

class UpSellViewModel(private val upSellDao: LiveListDao) : BaseViewModel() {

    val items = ObservableArrayList<UpSellItem>()

    fun onClickOfUpSellActionButton(
        jobId: String,
        selectedPositions: List<Int>
    ): Boolean {
        // With nothing selected, the screen is finished and nothing is stored.
        if (selectedPositions.isEmpty()) {
            sendCommand(NavigationCommand.FinishEvent)
            return false
        }

        // Each position indexes items directly, so a position outside the list throws instead of
        // being skipped.
        val upsellDataList = selectedPositions.map { position ->
            items[position]?.upSellData
        }

        when {
            // Rules are checked in order and the first failure shows its message and returns
            // false. A null entry counts as blank.
            upsellDataList.any { it?.description.isNullOrBlank() } -> {
                longMessage.value = "Please fill the selected suggestion to proceed."
                return false
            }
            // A null price counts as 0.0. For example, 10000.0 passes while 10000.01 fails.
            upsellDataList.any { (it?.price ?: 0.0) > 10000.0 } -> {
                longMessage.value = "Price can not exceed $10,000"
                return false
            }
        }

        val uploadImages = mutableListOf<PhotoKey>()
        // Numbering restarts for each entry. For example, a MULCH entry with two paths yields keys
        // "mulch1", "mulch2" and labels "mulch - 1", "mulch - 2". An unmatched type contributes no
        // images.
        upsellDataList.forEach { data ->
            val prefix = when(data?.type) {
                JobType.MOWZ -> "mowz"
                JobType.LEAVZ -> "leavz"
                JobType.MULCH -> "mulch"
                JobType.TRIMMING -> "trimming"
                JobType.CUSTOMQUOTE -> "customquote"
                else -> return@forEach
            }
            data?.listOfImagesToUpload?.mapIndexed { index, imagePath ->
                PhotoKey(
                    "$prefix${index+1}",
                    "$prefix - ${index+1}",
                    false
                ).apply {
                    this.localPath = imagePath
                }
            }?.let { images ->
                uploadImages.addAll(images)
            }
        }
        // Paths are cleared only after being copied into uploadImages, so the JSON omits them.
        // This mutates the UpSellData objects that items still holds.
        upsellDataList.forEach { it?.listOfImagesToUpload = null }
        val widgetValueInJson = Gson().toJson(upsellDataList)

        //all data has been validated
        viewModelScope.launch(Dispatchers.IO) {
            upSellDao.insert(
                UpSellDto(
                    jobId,
                    widgetValueInJson,
                    uploadImages
                )
            )
        }
        return true
    }

    fun loadItemsForJob(jobType: String, onAddPhotoClickedCallback: (UpSellData) -> Unit, onSelectionChanged: () -> Unit) {
        // Only the first call builds the list. Later calls keep the earlier items and callbacks,
        // even when jobType differs.
        if (items.isNotEmpty()) {
            return
        }

        // Wraps the photo callback so it only runs while canAddImage allows another image.
        val onClickCallback: (UpSellData) -> Unit = { data ->
            if (data.canAddImage()) {
                onAddPhotoClickedCallback(data)
            } else {
                longMessage.value = "Maximum of two photos can be added for now."
            }
        }

        val listOfUpSellItems = mutableListOf(
            UpSellItem(
                UpSellData(JobType.LEAVZ.apiName, ""),
                onClickCallback,
                onSelectionChanged
            ),
            UpSellItem(
                UpSellData(JobType.MULCH.apiName, ""),
                onClickCallback,
                onSelectionChanged
            ),
            UpSellItem(
                UpSellData(JobType.MOWZ.apiName, ""),
                onClickCallback,
                onSelectionChanged
            ),
            UpSellItem(
                UpSellData(JobType.TRIMMING.apiName, ""),
                onClickCallback,
                onSelectionChanged
            ),
            UpSellItem(
                UpSellData(JobType.CUSTOMQUOTE.apiName, ""),
                onClickCallback,
                onSelectionChanged
            )
        )

        // If no apiName matches, find gives null, nothing is removed, and all five suggestions
        // stay.
        val typeOfCurrentMasterJob = JobType.values().find { it.apiName == jobType}
        listOfUpSellItems.removeAll { it.upSellData.type == typeOfCurrentMasterJob }
        items.addAll(listOfUpSellItems)
    }

}
