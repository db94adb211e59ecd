/*
 * Uploads a job's or contract's locally stored photos, together with a JSON description of them,
 * and then moves the user to the next closeout screen. startUploadingFiles clears the failure
 * state and calls upload. upload reads the stored job and contract for the id and collects photo
 * keys according to the instruction type. It aborts if any file is gone, otherwise builds the
 * request with buildRequestJson and calls uploadAllPhotos. The result drives message, failed,
 * animation and the navigation commands, and notes, services and location must be set before
 * starting because they are read while the request is built.
 */
package com.alvono.ui.closeout.uploadphotos

import android.app.Application
import android.location.Location
import android.net.Uri
import androidx.core.net.toUri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.JobType
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.repo.ContractRepository
import com.alvono.repo.JobRepository
import com.alvono.repo.UploadRepository
import com.alvono.ui.closeout.closeoutinstruction.CloseoutInstructionFragmentArgs
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import com.alvono.ui.upsell.UpSellFragmentArgs
import com.yalantis.ucrop.util.FileUtils.getPath
import app.contract.model.ContractPropertyDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.contract.model2.PhotoKey
import navigation.NavigationCommand
import navigation.NavigationCommand.ActionEvent
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.preferences.PreferenceManager
import app.request.model.UploadType
import java.io.File

class UploadImageViewModel(
    private val jobRepository: JobRepository,
    private val contractRepository: ContractRepository,
    private val app: Application,
    private val preferenceManager: PreferenceManager,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {

    /**
     * Sent as "notes" only when non-null; an empty string is still sent.
     */
    var notes: String? = null
    var services: String? = null
    /**
     * Supplies the request's coordinates. If it is still null when the request is built, both
     * entries of the array are JSON nulls.
     */
    var location: Location? = null

    /**
     * Name of the animation asset to show. It starts as the uploading animation and is switched to
     * the disconnection animation on either failure path.
     */
    val animation = MutableLiveData("uploading.json")
    val message = MutableLiveData<String>()
    /**
     * Observable flag for the layout. It is set on a missing file or an upload error and cleared
     * only by startUploadingFiles.
     */
    val failed = ObservableBoolean(false)

    /**
     * Returns the JSON text of the upload request. A contract of null means a job upload, and only
     * job uploads carry the "timestamps" object.
     */
    private fun buildRequestJson(
        photosKeys: List<PhotoKey>?,
        contract: ContractPropertyDetails?
    ): String {
        val items = JsonObject()

        val timestamps = JsonObject()
        // Each photo's uploadKey maps to its fileCreationTime. If two keys share an uploadKey, the
        // later one replaces the earlier.
        photosKeys?.map { timestamps.addProperty(it.uploadKey, it.fileCreationTime) }
        if (contract == null) {
            items.add("timestamps", timestamps)
        }

        // Always exactly two entries, latitude then longitude. For example, a location at 40.1,
        // -73.2 gives "coordinates":[40.1,-73.2].
        val coordinates = JsonArray().apply {
            add(location?.latitude)
            add(location?.longitude)
        }
        items.add("coordinates", coordinates)
        val array = JsonArray().apply {
            contract?.localSelectedAddressIds?.forEach {
                add(it)
            }
        }
        // The "address_ids" field is left out when the contract is null or has no selected address
        // ids.
        if (array.size() != 0) {
            items.add("address_ids", array)
        }
        if (services != null) {
            items.addProperty("services", services)
        }
        if (notes != null) {
            items.addProperty("notes", notes)
        }

        return items.toString()
    }

    /**
     * Runs on the IO dispatcher because it reads local storage, checks files and waits for the
     * network upload. The same id is used to look up both a job and a contract.
     */
    private fun upload(type: CloseOutInstructionType, jobId: String) {

        viewModelScope.launch(Dispatchers.IO) {

            val photoKeys = mutableListOf<PhotoKey>()
            val job = jobRepository.getLocalJob(jobId)
            val contractPropertyDetails = contractRepository.getContractById(jobId)

            when (type) {
                // Each case keeps only photo keys that have a localPath, so keys without a file on
                // the device are never uploaded or checked.
                CloseOutInstructionType.BEFORE_PHOTOS_START -> {
                    job?.beforePhoto?.photoKeys?.filter { it.localPath != null }
                        ?.also { photoKeys.addAll(it) }

                }
                // After-photos, violation photos and broken-window photos are appended in that
                // order into one list, which becomes a single request.
                CloseOutInstructionType.AFTER_PHOTOS_START -> {
                    job?.afterPhoto?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }

                    job?.violation?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }

                    job?.brokenWindows?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }

                }
                CloseOutInstructionType.BEFORE_PHOTOS_COMPLETE -> {

                }
                CloseOutInstructionType.DAMAGE_QUESTION -> {
                    job?.afterPhoto?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }

                    job?.violation?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }

                    job?.brokenWindows?.photoKeys?.filter { it.localPath != null }
                        ?.also { photos -> photoKeys.addAll(photos) }
                }
                // Gathers the local photos from every closeout requirement into one list.
                CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                    job?.closeoutRequirements?.forEach { photo ->
                        photo.photoKeys?.filter { it.localPath != null }
                            ?.also { photos -> photoKeys.addAll(photos) }
                    }
                }
                CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE -> {
                    // Contract photos are stored as uri strings, so a PhotoKey is built for each
                    // one. It takes the list index as a string ("0", "1", ...) and the file name
                    // without extension from the resolved path. For example, a uri resolving to
                    // .../IMG_01.jpg gives "IMG_01".
                    contractPropertyDetails?.localPhotoSelected?.forEachIndexed { index, it ->

                        val photoKey = PhotoKey(index.toString(), File(
                            getPath(
                                app, it.toUri()
                            )
                        ).nameWithoutExtension, true)
                        photoKey.localPath = it
                        photoKeys.add(photoKey)
                    }
                }
                else -> {

                }
            }

            // Every selected photo must still be present on the device before uploading
            if (photoKeys.any { !File(getPath(app, Uri.parse(it.localPath))).exists() }) {
                // The upload is aborted before any request is made. failed and the animation
                // switch to the failure state, and startUploadingFiles resets both on retry.
                message.postValue("All required files don`t exist. Please retake the pictures one by one again.")
                failed.set(true)

                animation.postValue("cloud_disconnection.json")
                return@launch
            }
            // Reached when every collected file exists, which includes the case of an empty list.
            message.postValue("Uploading the files. Do not press back. It might take few minutes")

            // Whether the contract lookup returned anything decides the upload type. This same
            // condition also decides whether timestamps go into the JSON.
            val uploadType =
                if (contractPropertyDetails == null) UploadType.JOBS else UploadType.CONTRACT_LOG

            // The JSON metadata is sent as a form-typed request body alongside the photo files
            // passed as photoKeys.
            val jsonRequestBody = buildRequestJson(photoKeys, contractPropertyDetails).toRequestBody(
                MultipartBody.FORM
            )

            val uploadUi = uploadRepository.uploadAllPhotos(
                jobId,
                uploadType,
                jsonRequestBody,
                photoKeys
            )


            // uploadAllPhotos returns after the upload, so only SUCCESS and ERROR lead to any
            // action.
            when (uploadUi.status) {

                Resource.Status.SUCCESS -> {
                    message.postValue("All photos have been uploaded.")

                    when (type) {
                        CloseOutInstructionType.BEFORE_PHOTOS_START -> {

                            // The completion flag is changed on the in-memory job before saving,
                            // so the saved copy includes it. The save runs in its own coroutine
                            // and does not hold back the navigation below.
                            job?.beforePhotoCompleted = true

                            viewModelScope.launch(Dispatchers.Default) {
                                job?.also { jobRepository.saveJob(it) }
                            }

                            sendCommand(
                                NavigationCommand.DirectionsEvent(
                                    UploadImageBottomSheetDialogDirections.actionToBeforePhotosComplete(
                                        CloseOutInstructionType.BEFORE_PHOTOS_COMPLETE,
                                        jobId
                                    )
                                )
                            )
                        }

                        // All three types share one path after a successful upload. The next
                        // screen is chosen by the job's type.
                        CloseOutInstructionType.DAMAGE_QUESTION,
                        CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST,
                        CloseOutInstructionType.AFTER_PHOTOS_START -> {

                            if (job?.jobTypeEnum == JobType.VALBENEX) {
                                // When the user setting is on, the closeout instruction screen
                                // opens in its AFTER_PHOTOS_COMPLETE mode. When it is off, the
                                // user goes straight to job suggestions.
                                if (preferenceManager.userSettings.isAfterPhotosInstructionEnabled) {
                                    val bundle = CloseoutInstructionFragmentArgs(
                                        CloseOutInstructionType.AFTER_PHOTOS_COMPLETE,
                                        jobId
                                    ).toBundle()
                                    sendCommand(ActionEvent(R.id.closeoutinstructionFragment, bundle))


                                } else {
                                    sendCommand(ActionEvent(R.id.nav_job_suggestion, null))
                                }

                            } else if (job?.jobTypeEnum == JobType.SALTING) {
                                sendCommand(ActionEvent(R.id.nav_job_suggestion, null))

                            } else {

                                // Every other job type goes to the upsell screen, which receives
                                // the job id and job type.
                                val bundle =
                                    UpSellFragmentArgs(jobId, job?.jobType!!).toBundle()
                                sendCommand(ActionEvent(R.id.upSellFragment, bundle))
                            }


                            // The job is cached after the navigation command has been sent, in a
                            // separate coroutine.
                            viewModelScope.launch {

                                jobRepository.cacheJob(job)
                            }


                        }
                        CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE -> {

                            // Clears the contract's local address and photo selections before
                            // saving, so the stored contract no longer holds the items that were
                            // just uploaded.
                            with(contractPropertyDetails) {
                                this?.localSelectedAddressIds = null
                                this?.localPhotoSelected = null
                            }
                            contractPropertyDetails?.also { contractRepository.saveContract(it) }

                            sendCommand(
                                NavigationCommand.DirectionsEvent(
                                    UploadImageBottomSheetDialogDirections.actionToAfterCompleteContracts(
                                        CloseOutInstructionType.AFTER_CONTRACT_UPLOAD,
                                        jobId
                                    )
                                )
                            )
                        }
                        else -> {

                        }
                    }


                }
                Resource.Status.ERROR -> {
                    // Shows the error text carried by the failed resource.
                    message.postValue(uploadUi.message)
                    failed.set(true)

                    animation.postValue("cloud_disconnection.json")


                }
                Resource.Status.LOADING -> {
                }
            }

        }
    }

    /**
     * Entry point for the first attempt and for retries. The failure state and animation are reset
     * here, before upload runs, so a retry begins from the uploading state.
     */
    fun startUploadingFiles(jobId: String, type: CloseOutInstructionType) {
        failed.set(false)
        animation.postValue("uploading.json")
        viewModelScope.launch {
            upload(type, jobId)
        }

    }

}
