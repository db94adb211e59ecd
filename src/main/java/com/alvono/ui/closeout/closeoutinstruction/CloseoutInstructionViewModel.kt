/*
 * Drives one screen of a job closeout flow, where the text, checkbox rows and button action all
 * depend on the instruction type in the fragment arguments. setUp must run first. It stores args
 * and fills the LiveData fields and items, in some cases inside coroutines after loading the
 * contract or job. onClickOfActionButton later reads the same args and the checked state of items,
 * then navigates onward or shows a message. onPhotoSelected writes the chosen photos and checked
 * addresses back to the contract, and the finalise step reads them again, while
 * ObserveJobCollector fills the checklist step through the public fields.
 */
package com.alvono.ui.closeout.closeoutinstruction

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.model2.TitleDescription
import app.job2.NotesFlexibleItemData
import app.preferences.PreferenceManager
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.SingleLiveEvent
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.contract.ContractListItem
import com.alvono.data.flexibleitem.jobdetails.CheckableChildItem
import com.alvono.data.flexibleitem.jobdetails.CheckableItem
import com.alvono.data.flexibleitem.jobdetails.NotesItem
import com.alvono.repo.ContractRepository
import com.alvono.repo.JobRepository
import navigation.NavigationCommand
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class CloseoutInstructionViewModel(
    private val repository: JobRepository,
    private val preferenceManager: PreferenceManager,
    private val contractRepository: ContractRepository
) :
    BaseViewModel() {

    val title = MutableLiveData<String>()
    val partText = MutableLiveData<String>()
    val bodyText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val showChecklist = MutableLiveData<Boolean>(false)
    val showViewContracts = MutableLiveData<Boolean>(false)
    val contractText = MutableLiveData<String>()
    /**
     * Closeout requirement group for the current checklist section, set by ObserveJobCollector. If
     * its photoKeys is empty the checklist moves on directly; otherwise it opens the camera.
     */
    var currentGroup: TitleDescription? = null
    val emailSent = MutableLiveData<Boolean>(false)
    val showAddressSelect = MutableLiveData<Boolean>(false)
    val showPhotoUpload = MutableLiveData<Boolean>(false)
    /**
     * Starts at 2 and is lowered to 1 for single-address contracts and for the two yes/no
     * questions.
     */
    val partCount = MutableLiveData<Int>(2)

    /**
     * Rows shown on the screen. The action button casts or filters these as CheckableChildItem and
     * reads their checked state, so the kinds of row depend on which setUp branch filled them.
     */
    val items = ObservableArrayList<IFlexible<*>>()

    /**
     * Holds the number of closeout requirement groups in the job, set by ObserveJobCollector, and
     * decides whether another checklist section follows.
     */
    var partIndex = 0

    /**
     * Set only by setUp. While it is null, the when subject in onClickOfActionButton is null and
     * the button does nothing.
     */
    var args: CloseoutInstructionFragmentArgs? = null
        private set

    /**
     * One-shot event stream exposed read-only through events. The address-list step emits Default
     * here instead of sending a navigation command.
     */
    private val _events = SingleLiveEvent<CloseOutInstructionState>()
    val events: LiveData<CloseOutInstructionState>
        get() = _events

    /**
     * Read once, when the view model is constructed.
     */
    val prefValue = preferenceManager.getPrefValue()

    /**
     * Acts on the current instruction type. Photo start steps open the camera and completion steps
     * finish. Checkbox steps check the rows first, then navigate onward or post a message.
     */
    fun onClickOfActionButton() {

        when (args?.instructiontype) {
            CloseOutInstructionType.BEFORE_PHOTOS_START,
            CloseOutInstructionType.AFTER_PHOTOS_START,
            -> {
                sendCommand(
                    NavigationCommand.DirectionsEvent(
                        CloseOutInstructionFragmentDirections.actionCloseoutInstructionFragmentToCameraFragment(
                            args!!.jobId,
                            args!!.instructiontype
                        )
                    )
                )
            }
            CloseOutInstructionType.BEFORE_PHOTOS_COMPLETE,
            CloseOutInstructionType.AFTER_CONTRACT_UPLOAD,
            CloseOutInstructionType.AERIAL_PHOTOGRAPHY,
            CloseOutInstructionType.AFTER_PHOTOS_COMPLETE -> {
                sendCommand(
                    NavigationCommand.FinishEvent
                )
            }
            CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST -> {
                // One checked address is enough to proceed; the next step is left to whatever
                // observes events.
                if (items.any { (it as CheckableChildItem).dataItem.isChecked }) {
                    _events.value = CloseOutInstructionState.Default()
                } else {
                    shortMessage.value = "Please check on the available option"
                }
            }
            CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE -> {

                // The finalise list also holds a notes row and a photo list row, so only checkbox
                // rows are kept before checking and joining them.
                val checked = items.filterIsInstance<CheckableChildItem>()
                if (checked.any { it.dataItem.isChecked }) {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutInstructionFragmentDirections
                                .actionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(
                                    args?.jobId ?: "",
                                    args?.instructiontype
                                        ?: CloseOutInstructionType.BEFORE_PHOTOS_START,
                                    checked.filter {
                                        // Checked texts are joined with commas, e.g. Mowing and
                                        // Edging checked gives "Mowing,Edging", and sent along
                                        // with contractText.
                                        it.dataItem.isChecked
                                    }.joinToString(",") {
                                        it.dataItem.text
                                    },
                                    contractText.value
                                )

                        )
                    )
                } else {
                    shortMessage.value = "Please check on the available option"
                }

            }

            CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                // remaining is true while any row is unchecked, so the button only proceeds once
                // every row is checked; an empty list counts as all checked.
                val remaining = items.any { (it as CheckableChildItem).dataItem.isChecked.not() }
                if (!remaining) {
                    // every item is checked
                    if (currentGroup?.photoKeys.isNullOrEmpty()) {
                        val curArgs = args ?: return
                        // partIndex is the group count. With 3 groups, sectionIndex 0 and 1 open
                        // the next checklist section, but sectionIndex 2 goes to the upload sheet
                        // because 2 + 1 is not below 3.
                        if (curArgs.sectionIndex + 1 < partIndex) {
                            sendCommand(
                                NavigationCommand.DirectionsEvent(
                                    CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCloseChecklist(
                                        curArgs.instructiontype,
                                        curArgs.jobId,
                                        curArgs.sectionIndex + 1
                                    )
                                )
                            )
                        } else {
                            sendCommand(
                                NavigationCommand.DirectionsEvent(
                                    CloseOutInstructionFragmentDirections.actionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(
                                        curArgs.jobId ?: "",
                                        curArgs.instructiontype
                                            ?: CloseOutInstructionType.BEFORE_PHOTOS_START

                                    )
                                )
                            )
                        }
                    } else {
                        // Groups with photo keys open the camera for this same section, passing
                        // its sectionIndex.
                        sendCommand(
                            NavigationCommand.DirectionsEvent(
                                CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCameraFragment(
                                    args!!.jobId,
                                    args!!.instructiontype,
                                    args!!.sectionIndex
                                )
                            )
                        )
                    }
                } else {
                    postMessage("Check all of the items to proceed.")
                }
            }
            CloseOutInstructionType.VIOLATION_QUESTION -> {
                // anyYesCited is null when no row is checked; a tempId of 1 on the first checked
                // row is taken as a Yes answer and opens the camera.
                val anyYesCited = items.firstOrNull {
                    (it as CheckableChildItem).dataItem.isChecked
                }?.let {
                    if (it is CheckableChildItem) {
                        it.dataItem.tempId
                    } else {
                        null
                    }
                }
                if (anyYesCited == 1) {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCameraFragment(
                                args!!.jobId,
                                args!!.instructiontype,
                            )
                        )
                    )
                } else  if (items.any { (it as CheckableChildItem).dataItem.isChecked }) {
                    // On a No answer, the job's violation photos are removed in a coroutine while
                    // the damage question opens at once, without waiting for the removal.
                    viewModelScope.launch {
                        args?.jobId?.let {
                            repository.removeViolationsPhotos(it)
                        }
                    }
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCloseChecklist(
                                CloseOutInstructionType.DAMAGE_QUESTION,
                                args!!.jobId,
                            )
                        )
                    )

                } else {
                    // Nothing is checked, so the message is shown instead of navigating.
                    longMessage.value = "Please check on the available option"
                }

            }
            CloseOutInstructionType.DAMAGE_QUESTION -> {
                val anyYesCited = items.firstOrNull {
                    (it as CheckableChildItem).dataItem.isChecked
                }?.let {
                    if (it is CheckableChildItem) {
                        it.dataItem.tempId
                    } else {
                        null
                    }
                }
                if (anyYesCited == 1) {
                    sendCommand(
                        NavigationCommand.DirectionsEvent(
                            CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCameraFragment(
                                args!!.jobId,
                                args!!.instructiontype,
                            )
                        )
                    )
                } else if (items.any { (it as CheckableChildItem).dataItem.isChecked }) {
                    // Unlike the violation step, the upload sheet command is sent inside the
                    // coroutine, so it follows removeBrokenWindowPhotos returning.
                    viewModelScope.launch {
                        args?.jobId?.let {
                            repository.removeBrokenWindowPhotos(it)
                        }
                        sendCommand(
                            NavigationCommand.DirectionsEvent(
                                CloseOutInstructionFragmentDirections.actionCloseoutinstructionFragmentToUploadImageBottomSheetDialog(
                                    args?.jobId
                                        ?: "",
                                    args?.instructiontype
                                        ?: CloseOutInstructionType.BEFORE_PHOTOS_START
                                )
                            )
                        )
                    }
                } else {
                    longMessage.value = "Please check on the available option"
                }

            }
            else -> {
                // do nothing
            }
        }
    }

    fun navigateToDashboard() {
        // Sends the command for the dashboard destination.
        sendCommand(NavigationCommand.DashboardEvent(R.id.nav_dashboard))
    }

    /**
     * Saves the picked photos and checked addresses onto the contract, then opens the finalise
     * step, which reads them back.
     */
    fun onPhotoSelected(args: CloseoutInstructionFragmentArgs, photoUris: List<Uri>) {
        viewModelScope.launch {

            // Only checked rows with a non-null address id are kept, so the saved list can be
            // shorter than the number of checked rows.
            val entities = items.filter {
                (it as CheckableChildItem).dataItem.isChecked
            }.mapNotNull {
                (it as CheckableChildItem).dataItem.address?.id
            }


            // If no contract matches the job id nothing is saved, but the navigation below still
            // runs.
            contractRepository.getContractById(args.jobId)?.let {
                // Photo URIs are stored as their string form.
                it.localPhotoSelected = photoUris.map {
                    it.toString()
                }
                it.localSelectedAddressIds = entities
                contractRepository.saveContract(it)

            }
            // Sent after the save in the same coroutine, so the finalise step's getContractById
            // sees the new photos and address ids.
            sendCommand(
                NavigationCommand.DirectionsEvent(
                    CloseOutInstructionFragmentDirections.actionCloseoutCheckListFragmentToCloseChecklist(
                        CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE,
                        args.jobId
                    )
                )
            )

        }
    }

    /**
     * Stores args before anything else, because onClickOfActionButton and the coroutines below
     * read them. It then fills the screen text and rows for the instruction type; types not listed
     * leave every field at its default.
     */
    fun setUp(args: CloseoutInstructionFragmentArgs) {
        this.args = args
        when (args.instructiontype) {
            CloseOutInstructionType.BEFORE_PHOTOS_START -> {
                title.value = "Take Before Photos of the property"
                bodyText.value =
                    "We’ll guide you through the process. Open the camera to begin taking photos."
                buttonText.value = "LAUNCH"
            }
            CloseOutInstructionType.AFTER_PHOTOS_START -> {
                title.value = "Take Photos of the completed Job"
                bodyText.value =
                    "We’ll guide you through the process. Open the camera to begin taking photos."
                buttonText.value = "LAUNCH"
            }

            CloseOutInstructionType.BEFORE_PHOTOS_COMPLETE -> {
                title.value = "You’re all set!"
                bodyText.value = "Photos sent to customer service. "
                buttonText.value = "CONTINUE TO JOB"
            }
            CloseOutInstructionType.AFTER_PHOTOS_COMPLETE -> {
                title.value = "Job Complete!"
                bodyText.value =
                    "Photos sent to customer service. Thank you for your hard work! "
                buttonText.value = "Back to Jobs"
            }
            CloseOutInstructionType.AERIAL_PHOTOGRAPHY -> {
                title.value = "Check your email"
                bodyText.value = "We’ve sent a link to ${preferenceManager.providerProfile?.email}. " +
                        "Use this link to access the upload site and submit your photos to customer service."
                buttonText.value = "OKAY"
                // emailSent becomes true only in this step.
                emailSent.value = true
            }
            CloseOutInstructionType.CONTRACT_CLOSEOUT_ADDRESS_LIST -> {
                // The contract is loaded in a coroutine, so title, text and rows appear only once
                // the load finishes.
                viewModelScope.launch {
                    val contract = contractRepository.getContractById(args.jobId)
                    title.value = "Job Closeout"
                    // If the contract or its flag is null, the multi-address layout is used: both
                    // options shown and partCount 2.
                    showAddressSelect.value = contract?.singleAddressSelection?.not() ?: true
                    showPhotoUpload.value = contract?.singleAddressSelection?.not() ?: true
                    if (contract?.singleAddressSelection == true) {
                        bodyText.value = "Which was the address serviced?"
                        partCount.value = 1

                    } else {
                        bodyText.value = "Which were the addresses serviced?"
                        partCount.value = 2
                    }
                    buttonText.value = "Upload Photos"
                    // Cleared first so that a repeated setUp does not duplicate the address rows.
                    items.clear()
                    // Each address row gets an index rising from 0 and keeps its address, so
                    // onPhotoSelected can read the address id.
                    val indexer = AtomicInteger()

                    contract?.addresses?.forEach {
                        items.add(
                            CheckableChildItem(CheckableItem(false, it.completeAddress.orEmpty(), indexer.getAndIncrement())).also { checkedItem ->
                                checkedItem.dataItem.address = it
                            }
                        )
                    }

                }
            }
            CloseOutInstructionType.CONTRACT_CLOSEOUT_FINALISE -> {
                viewModelScope.launch {
                    val contract = contractRepository.getContractById(args.jobId)
                    title.value = "Job Closeout"
                    bodyText.value = "Which services were completed? Select all that apply."
                    buttonText.value = "SUBMIT TO CUSTOMER SERVICE"
                    showChecklist.value = true
                    val indexer = AtomicInteger()

                    // Lists only the first closeout requirement's descriptions, then the services
                    // of each selected address. The shared indexer keeps indexes rising across
                    // both loops, e.g. three descriptions take 0 to 2 and the services start at 3.
                    contract?.closeoutRequirements?.firstOrNull()?.descriptions?.forEach {
                        items.add(
                            CheckableChildItem(CheckableItem(false, it, indexer.getAndIncrement()))
                        )
                    }
                    // Ids saved by onPhotoSelected are matched against the contract's addresses;
                    // an id with no matching address adds no rows.
                    contract?.localSelectedAddressIds?.forEach { entityID ->
                        contract.addresses?.firstOrNull { address ->
                            address.id == entityID
                        }?.contractsAddOnInfo?.services?.forEach { service ->
                            items.add(
                                CheckableChildItem(CheckableItem(false, service, indexer.getAndIncrement()))
                            )
                        }
                    }

                    // Counts the saved ids rather than matched addresses, so 2 saved ids show "2"
                    // even if one no longer matches.
                    val selectedAddresses =
                        contract?.localSelectedAddressIds?.size ?: 0

                    items.add(
                        NotesItem(
                            NotesFlexibleItemData(
                                "Properties Serviced",
                                "%s".format(selectedAddresses),
                                null
                            )
                        )
                    )


                    // The photo list row comes last and shows the URIs saved by onPhotoSelected,
                    // or an empty list if none were saved.
                    items.add(
                        ContractListItem(
                            contract?.localPhotoSelected ?: listOf()
                        )
                    )
                }
            }
            CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST -> {
                viewModelScope.launch {
                    // Collects the job flow for the life of viewModelScope. Each emission rebuilds
                    // the title, button text and rows, so any ticks are cleared.
                    repository.observeJob(args.jobId).collect(ObserveJobCollector(this@CloseoutInstructionViewModel, args))
                }
            }
            CloseOutInstructionType.AFTER_CONTRACT_UPLOAD -> {
                title.value = "Job Complete!"
                bodyText.value =
                    "Photos sent to customer service. Thank you for your hard work! "
                buttonText.value = "View Contracts"
                // Only this step shows the view contracts option.
                showViewContracts.value = true

            }
            CloseOutInstructionType.VIOLATION_QUESTION -> {
                title.value = "Job Closeout: Final Steps"
                bodyText.value = "Are there any posted citations or violations?"
                buttonText.value = "CONTINUE"
                // Both question steps use one part and two fixed rows: Yes is built with 1 and No
                // with 2. onClickOfActionButton then compares the checked row's tempId with 1.
                partCount.value = 1
                items.clear()
                items.add(
                    CheckableChildItem(
                        CheckableItem(
                            false,
                            "Yes",
                            1
                        )
                    ),
                )
                items.add(
                    CheckableChildItem(
                        CheckableItem(
                            false,
                            "No",
                            2
                        )
                    ),
                )
            }
            CloseOutInstructionType.DAMAGE_QUESTION -> {
                title.value = "Job Closeout: Final Steps"
                // Same layout and rows as the violation question; only the prompt differs.
                bodyText.value = "Are there any broken windows or doors?"
                buttonText.value = "CONTINUE"
                partCount.value = 1
                items.clear()
                items.add(
                    CheckableChildItem(
                        CheckableItem(
                            false,
                            "Yes",
                            1
                        )
                    ),
                )
                items.add(
                    CheckableChildItem(
                        CheckableItem(
                            false,
                            "No",
                            2
                        )
                    ),
                )
            }
            else -> Unit
        }

    }
}
