/*
 * Runs the photo-capture step of a close-out flow for one instruction type. onViewReady loads a
 * job and a contract by the same id, copies the photo keys of the matching report section into
 * flexibleItems, and selects the first key without a local path. onPhotoClicked stores the
 * captured uri on the selected item and, on the IO dispatcher, on the matching key in report, then
 * saves both report and contract. Every selection change recomputes photosComplete from the
 * mandatory keys. onContinue picks the next screen from the type, the section index and the
 * corporate flag, and navigateToDetails hands all keys to a details dialog as JSON.
 */
package com.alvono.ui.closeout.closeoutcamera

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.model.ContractPropertyDetails
import app.contract.model2.JobDetails
import com.google.gson.Gson
import com.valbenex.common.base.BaseViewModel
import com.alvono.data.flexibleitem.jobdetails.PhotoItem
import com.alvono.repo.ContractRepository
import com.alvono.repo.JobRepository
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.utils.extension.getFileCreationTime
import navigation.NavigationCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloseOutCameraViewModel(
    private val repository: JobRepository,
    private val contractRepository: ContractRepository,
    private val app: Application
) : BaseViewModel() {

    /**
     * Set by the load coroutine in onViewReady and null before it resumes, so every later use goes
     * through safe calls.
     */
    var report: JobDetails? = null

    var contract: ContractPropertyDetails? = null

    /**
     * Title of the loaded section; navigateToDetails falls back to "Photos" while it is null.
     */
    var photoTitle: String? = null

    /**
     * True when no mandatory key lacks a local path. It is written with value, so
     * updatePhotosComplete must run on the main thread.
     */
    var photosComplete: MutableLiveData<Boolean> = MutableLiveData()

    private val _selectedItem = MutableLiveData<PhotoItem>()
    val selectedItem: LiveData<PhotoItem>
        get() = _selectedItem

    /**
     * Backs the UI list and is filled once per view model; onViewReady does not reload while it
     * holds items.
     */
    val flexibleItems = ObservableArrayList<PhotoItem>()

    /**
     * Keeps the load coroutine so that a second onViewReady during loading does not add the keys
     * twice.
     */
    private var loadJob: Job? = null

    /**
     * A key is pending while localPath is null; returns null for an empty list or when every key
     * has a path.
     */
    private fun findFirstPending(): PhotoItem? {
        return flexibleItems.firstOrNull { it.photoKey.localPath == null }
    }

    private fun updateSelection(type: CloseOutInstructionType) {
        // Picks the first photo without a local path, or the first item once all are taken.
        // With an empty list nothing is selected.
        (findFirstPending() ?: flexibleItems.firstOrNull())?.let { _selectedItem.postValue(it) }
        // Recomputed on each selection change so the flag follows the latest localPath edits.
        updatePhotosComplete(type)
    }

    private fun updatePhotosComplete(type: CloseOutInstructionType) {
        // Keys whose isMandatory is false or null never block completion, and an empty list gives
        // true. For example, two mandatory keys with one path set give false.
        val complete = flexibleItems.none {
            it.photoKey.isMandatory == true  && it.photoKey.localPath == null
        }
        photosComplete.value = complete
    }

    fun navigateToDetails() {
        // Serializes only each item's photoKey, in list order, so the dialog sees the current
        // local paths.
        val photoKeys = Gson().toJson(flexibleItems.map { it.photoKey })
        val dialogArgs = CloseOutCameraDetailsDialogFragmentArgs(photoKeys, photoTitle ?: "Photos")
        sendCommand(
            NavigationCommand.ActionEvent(
                com.valbenex.provider.R.id.cameraDialogDetailsFragment,
                dialogArgs.toBundle()
            )
        )
    }

    fun onPhotoClicked(args: CloseOutCameraFragmentArgs, uri: Uri?) {
        // Returns without changes when the uri or its path is null; the full uri string, not the
        // path, becomes localPath.
        val localPath = uri?.toString() ?: return
        if (uri.path == null) return
        val type = args.instructiontype
        val relPath =
            app.applicationContext.getFileCreationTime(uri)
        // Falls back to the current time when the file's creation time cannot be read.
        val createTime = relPath ?: System.currentTimeMillis()
        val selected = _selectedItem.value
        // Finds the selected item by equality; with nothing selected, no item gets a path, but the
        // selection still advances below.
        val item = flexibleItems.firstOrNull {
            it == selected
        }
        item?.apply {
            photoKey.localPath = localPath
        }
        // Read before updateSelection moves the selection, so the background write targets the key
        // that just took the photo.
        val selectedItem = _selectedItem.value
        // Moves the selection to the next pending key. With keys A, B and C and A just filled, B
        // is selected; once all three have paths, A is selected.
        updateSelection(type)
        // Mirrors the path and time onto the report key that equals the selected key, in the
        // section named by the type; other types change nothing.
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                CloseOutInstructionType.BEFORE_PHOTOS_START -> {
                    report?.beforePhoto?.photoKeys?.firstOrNull {
                        it == selectedItem?.photoKey
                    }?.apply {
                        this.localPath = localPath
                        fileCreationTime = createTime
                    }
                }
                CloseOutInstructionType.AFTER_PHOTOS_START -> {
                    report?.afterPhoto?.photoKeys?.firstOrNull {
                        it == selectedItem?.photoKey
                    }?.apply {
                        this.localPath = localPath
                        fileCreationTime = createTime
                    }
                }
                CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                    report?.closeoutRequirements?.get(args.sectionIndex)?.photoKeys?.firstOrNull {
                        it == selectedItem?.photoKey
                    }?.apply {
                        this.localPath = localPath
                        fileCreationTime = createTime
                    }
                }
                CloseOutInstructionType.VIOLATION_QUESTION -> {
                    report?.violation?.photoKeys?.firstOrNull {
                        it == selectedItem?.photoKey
                    }?.apply {
                        this.localPath = localPath
                        fileCreationTime = createTime
                    }
                }
                CloseOutInstructionType.DAMAGE_QUESTION -> {
                    report?.brokenWindows?.photoKeys?.firstOrNull {
                        it == selectedItem?.photoKey
                    }?.apply {
                        this.localPath = localPath
                        fileCreationTime = createTime
                    }
                }
                else -> {}
            }
            // Both objects are saved even when no key matched or the type has no section.
            report?.apply { repository.saveJob(this) }
            contract?.apply { contractRepository.saveContract(this) }
        }
    }

    /**
     * Called on each view creation. It returns while a load runs and only reselects when items
     * already exist, so the keys are loaded once.
     */
    fun onViewReady(args: CloseOutCameraFragmentArgs) {
        val type = args.instructiontype
        if (loadJob?.isActive == true) return
        if (flexibleItems.isNotEmpty()) {
            updateSelection(type)
            return
        }

        // viewModelScope runs on the main dispatcher, so flexibleItems and photosComplete are
        // changed on the main thread.
        loadJob = viewModelScope.launch {
            report = repository.getLocalJob(args.jobId)
            // The contract is fetched with the job id, not a separate contract id.
            contract = contractRepository.getContractById(args.jobId)

            when (type) {
                CloseOutInstructionType.BEFORE_PHOTOS_START -> {
                    photoTitle = report?.beforePhoto?.title
                    report?.beforePhoto?.let { b ->
                        b.photoKeys?.forEach {
                            flexibleItems.add(
                                PhotoItem(it)
                            )
                        }
                    }
                }
                CloseOutInstructionType.AFTER_PHOTOS_START -> {
                    photoTitle = report?.afterPhoto?.title
                    report?.afterPhoto?.let { b ->
                        b.photoKeys?.forEach {
                            flexibleItems.add(
                                PhotoItem(it)
                            )
                        }
                    }
                }
                CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                    // sectionIndex picks which close-out requirement supplies the title and keys.
                    photoTitle = report?.closeoutRequirements?.get(args.sectionIndex)?.title
                    report?.closeoutRequirements?.get(args.sectionIndex)?.photoKeys?.forEach {
                        flexibleItems.add(
                            PhotoItem(it)
                        )
                    }
                }
                CloseOutInstructionType.VIOLATION_QUESTION -> {
                    photoTitle = report?.violation?.title
                    report?.violation?.photoKeys?.forEach {
                        flexibleItems.add(
                            PhotoItem(it)
                        )
                    }
                }
                CloseOutInstructionType.DAMAGE_QUESTION -> {
                    photoTitle = report?.brokenWindows?.title
                    report?.brokenWindows?.photoKeys?.forEach {
                        flexibleItems.add(
                            PhotoItem(it)
                        )
                    }
                }
                else -> {}
            }
            delay(300)
            // Runs after the items are added. With no keys loaded, nothing is selected.
            updateSelection(type)
        }
    }

    /**
     * position must lie within flexibleItems, or the index lookup throws.
     */
    fun selectItem(position: Int) {
        _selectedItem.postValue(flexibleItems[position])
    }

    /**
     * Routes by type. Before photos go to the upload dialog, and after photos go there too unless
     * the job is corporate. Checklist sections advance one at a time, and violation leads to
     * damage, which leads to upload.
     */
    fun onContinue(args: CloseOutCameraFragmentArgs) {
        val type = args.instructiontype
        when (type) {
            CloseOutInstructionType.BEFORE_PHOTOS_START -> {
                sendCommand(
                    NavigationCommand.DirectionsEvent(
                        CloseOutCameraFragmentDirections.actionCameraFragmentToUploadImageBottomSheetDialog(
                            args.jobId,
                            CloseOutInstructionType.BEFORE_PHOTOS_START
                        )
                    )
                )
            }
            CloseOutInstructionType.AFTER_PHOTOS_START -> {
                // Corporate jobs go from after photos straight to the violation section instead of
                // the upload dialog.
                if (report?.corporate == true) {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutCameraFragmentDirections.actionCameraFragmentToCloseoutInstructionNextSection(
                                CloseOutInstructionType.VIOLATION_QUESTION,
                                args.jobId
                            )
                        )
                    )
                } else {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutCameraFragmentDirections.actionCameraFragmentToUploadImageBottomSheetDialog(
                                args.jobId,
                                CloseOutInstructionType.AFTER_PHOTOS_START
                            )
                        )
                    )
                }
            }
            CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                // With 3 requirements and sectionIndex 1, nextIndex 2 opens section 2. At
                // sectionIndex 2, nextIndex 3 is not less than 3, so the upload dialog opens. A
                // null list counts as size 0.
                val nextIndex = args.sectionIndex + 1
                if (nextIndex < (report?.closeoutRequirements?.size ?: 0)) {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutCameraFragmentDirections.actionCameraFragmentToCloseoutInstructionNextSection(
                                CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST,
                                args.jobId,
                                nextIndex
                            )
                        )
                    )
                } else {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutCameraFragmentDirections.actionCameraFragmentToUploadImageBottomSheetDialog(
                                args.jobId,
                                CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST
                            )
                        )
                    )
                }

            }
            // Violation always continues to the damage section, whose continue then opens the
            // upload dialog.
            CloseOutInstructionType.VIOLATION_QUESTION -> {
                sendCommand(
                    NavigationCommand.DirectionsEvent(
                        CloseOutCameraFragmentDirections.actionCameraFragmentToCloseoutInstructionNextSection(
                            CloseOutInstructionType.DAMAGE_QUESTION,
                            args.jobId
                        )
                    )
                )
            }
            CloseOutInstructionType.DAMAGE_QUESTION -> {
                sendCommand(
                    NavigationCommand.DirectionsEvent(
                        CloseOutCameraFragmentDirections.actionCameraFragmentToUploadImageBottomSheetDialog(
                            args.jobId,
                            CloseOutInstructionType.DAMAGE_QUESTION
                        )
                    )
                )
            }
            else -> {}
        }
    }
}
