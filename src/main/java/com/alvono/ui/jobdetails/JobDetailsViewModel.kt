/*
 * Builds the job details screen from a job id. fetchJobDetails posts the id, which makes itemList
 * follow repository.observeJob. Each emitted JobDetails is rebuilt into a full list of adapter
 * items, and the summary card is posted to jobDetails along the way. The button and item callbacks
 * built into that list route through onCloseOutAction, onAddressSelected and closeOutClicked.
 * These either navigate via sendCommand or call the repository, then post isLoading, messages or
 * navigationEvent. Timer data and a busy flag live in timerState, which fetchTimerData and
 * onTimerButtonClicked fill and closeOutClicked reads to demand a clock-in.
 */
package com.alvono.ui.jobdetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valbenex.common.base.BaseViewModel
import com.valbenex.common.base.JobType
import com.valbenex.common.base.Resource
import com.valbenex.provider.R
import com.alvono.data.flexibleitem.jobdetails.AcceptJobItem
import com.alvono.data.flexibleitem.jobdetails.EtaItem
import com.alvono.data.flexibleitem.jobdetails.GroupKeyValueItem
import com.alvono.data.flexibleitem.jobdetails.JobDetailsCardItem
import com.alvono.data.flexibleitem.jobdetails.JobDetailsGroupItem
import com.alvono.data.flexibleitem.jobdetails.JobDetailsHeaderItem
import com.alvono.data.flexibleitem.jobdetails.NotesItem
import app.contract.model2.TitleDescription
import com.alvono.data.flexibleitem.jobdetails.TwoButtonDataItem
import com.alvono.data.flexibleitem.jobdetails.UploadLinkItem
import com.alvono.repo.JobRepository
import com.alvono.ui.closeout.closeoutinstruction.CloseOutInstructionType
import eu.davidea.flexibleadapter.items.IFlexible
import app.job.JobState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.contract.model2.Eta
import app.contract.model2.JobDetails
import navigation.NavigationCommand
import app.job2.NotesFlexibleItemData
import propertyinfo.PropertyInfoData
import com.alvono.data.flexibleitem.jobdetails.PropertyInfoItem
import app.timer.TimerBindingData
import app.timer.TimerState
import java.util.concurrent.atomic.AtomicInteger

class JobDetailsViewModel (
        private val repository: JobRepository,
        ) :BaseViewModel() {

    /**
     * Called with an Eta to open the ETA picker, whose choice comes back through onTimeSelected.
     * EtaItem gets the value held when the list is built, while callback2 and acceptJob read it at
     * click time. While null, those invocations do nothing.
     */
    var addressCallback: ((Eta) -> Unit)? = null

    /**
     * Source of the itemList switchMap. Only fetchJobDetails sets it, and onTimerButtonClicked
     * does nothing while it has no value.
     */
    private var jobId = MutableLiveData<String>()
    /**
     * Set only while building the list for an ASSIGNED job with brokenWindows. When true,
     * closeOutClicked requires running timer data before closing out.
     */
    val showTimer = MutableLiveData<Boolean>()
    /**
     * Holds timerBindingData and boolEvent, a busy flag that is true while a timer request runs.
     * fetchTimerData skips its request while either is set.
     */
    val timerState = JobDetailsLiveEvents()
    val jobDetails = MutableLiveData<JobDetailsCardItem>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Carries JobDetailsEvent.Accepted from acceptJob and onTimeSelected. events exposes it
     * read-only.
     */
    val navigationEvent = MutableLiveData<JobDetailsEvent>()
    val events: LiveData<JobDetailsEvent>
        get() = navigationEvent
    /**
     * A new jobId drops the old job's observation. Every emission rebuilds the whole list, which
     * also re-posts jobDetails and may set showTimer and call fetchTimerData as side effects.
     */
    var itemList: LiveData<List<IFlexible<*>>> = Transformations.switchMap(jobId) {
        repository.observeJob(it).map { details -> transformToFlexibleItemList(details) }.asLiveData()
    }
        private set

    /**
     * With isGoOnSite true, a job without a price (a bid job) goes to the bid screen. Every other case calls acceptJob
     * with the flag as isClockingIn.
     */
    private val onCloseOutAction: (Boolean, JobDetails) -> Unit = { isGoOnSite, job ->
        if(isGoOnSite && job.price == null){
            sendCommand(NavigationCommand.DirectionsEvent(
                    JobDetailsFragmentDirections.actionJobDetailsFragmentToSubmitBidFragment(job.jobId, job.scheduledDate)
            ))
        }else {
            // callback2 reaches here with false for every non-ASSIGNED state, so that path calls
            // acceptJob without clocking in even when price is null.
            acceptJob(job, isGoOnSite)
        }
    }
    /**
     * The string passed in is the job id (callback1 gives details.jobId). It is forwarded as the
     * argument of the BEFORE_PHOTOS_START instruction screen.
     */
    private val onAddressSelected: (String) -> Unit = { address ->
        sendCommand(NavigationCommand.DirectionsEvent(
                JobDetailsFragmentDirections.actionJobDetailsFragmentToCloseoutinstructionFragment(CloseOutInstructionType.BEFORE_PHOTOS_START, address)
        ))

    }

    /**
     * isPhotosOnly receives hasAfterPhotos from callback1.
     */
    private val closeOutClicked: (JobDetails, Boolean) -> Unit = closeOut@{ job, isPhotosOnly ->
        if(showTimer.value == true){
            // No timer data and an Idle timer both count as not clocked in and stop the close-out
            // with the same message.
            if(timerState.timerBindingData.value == null) {
                longMessage.postValue("Please clock in before you closeout the job.")
                return@closeOut
            } else if(timerState.timerBindingData.value?.state == TimerState.Idle){
                longMessage.postValue("Please clock in before you closeout the job.")
                return@closeOut
            }
        }
        // Aerial jobs must be moved to PROCESSING on the server before navigating. Navigation
        // happens only on a SUCCESS with data. LOADING emissions change nothing, so isLoading
        // stays true until SUCCESS or ERROR arrives.
        if(job.jobTypeEnum == JobType.AERIAL_PHOTOGRAPHY){
            viewModelScope.launch {
                isLoading.postValue(true)
                repository.updateJobState(job, JobState.PROCESSING).collect{
                    if(it.status == Resource.Status.SUCCESS && it.data != null){
                        isLoading.postValue(false)
                        sendCommand(NavigationCommand.DirectionsEvent(
                                JobDetailsFragmentDirections.actionJobDetailsFragmentToCloseoutinstructionFragment(CloseOutInstructionType.AERIAL_PHOTOGRAPHY, job.jobId)
                        ))
                    }
                    if(it.status == Resource.Status.ERROR){
                        isLoading.postValue(false)
                        longMessage.postValue(it.message ?: "Failed to update the job.")
                    }
                }
            }
        }else{
            // Other job types navigate at once: to the after-photo instructions when an after list
            // exists, otherwise to the close-out checklist.
            if (isPhotosOnly)
                sendCommand(NavigationCommand.DirectionsEvent(
                        JobDetailsFragmentDirections.actionJobDetailsFragmentToCloseoutinstructionFragment(CloseOutInstructionType.AFTER_PHOTOS_START, job.jobId)
                ))
            else sendCommand(NavigationCommand.DirectionsEvent(
                    JobDetailsFragmentDirections.actionJobDetailsFragmentToCloseoutinstructionFragment(CloseOutInstructionType.CLOSEOUT_REPORT_CHECK_LIST, job.jobId)
            ))
        }
    }

    /**
     * A null job returns an empty list and posts no card, so jobDetails keeps the last card. Items
     * are added in this order: an ETA or upload-link item, info groups, the Service Details
     * header, service groups, before and after photo groups, notes, then the button item last.
     */
    private fun transformToFlexibleItemList(details: JobDetails?) : List<IFlexible<*>> {
        if(details == null) {
            return emptyList()
        }
        var hasBeforePhoto = false
        var hasAfterPhotos = false
        // Read once here; the ETA branches, primaryButton and callback1 all use this value.
        val isRequestedFree = details.isRequestedFree()

        val items = mutableListOf<IFlexible<*>>()
        // One counter serves every group, so sub-item indexes run on across groups. For example,
        // two info values then three descriptions get indexes 1 to 5, since incrementAndGet starts
        // at 1.
        val atomicIntegerCounter = AtomicInteger()
        // The jobType decides which of the two color strings becomes the card's background.
        val backgroundColor = if(listOf("mowz", "leavz", "mulch", "aeration", "fertilizing", "trimming", "petwaste").contains(details.jobType)) "#E2F2ED"
        else "#E2F4FC"
        // The arg text joins the style's colour name and distance, e.g. "green" and distance "2.5"
        // give "green | 2.5mi. away". A null style leaves an empty part before the bar.
        jobDetails.postValue(JobDetailsCardItem(
                name = details.plan,
                price = details.price ?: 0f,
                combinedInfo = listOf(details.style?.getColor() ?: "", details.distance + "mi. away").joinToString(" | "),
                jobNumber = details.shortId,
                dueOn = details.scheduledDate,
                latitude = details.address.location.latitude,
                longitude = details.address.location.longitude,
                address = details.address,
                isCorporate = details.corporate ?: false,
                jobStatus = details.statusEnum,
                cardBackgroundColor = backgroundColor))

        // The job's own Eta object gets the address time zone before it is handed to EtaItem or
        // addressCallback.
        details.eta?.apply {
            timeZone = details.address.timeZone
        }

        // At this point these flags mean a non-empty photo list.
        hasBeforePhoto = details.beforePhoto?.photoKeys?.isNotEmpty() == true
        hasAfterPhotos = details.afterPhoto?.photoKeys?.isNotEmpty() == true

        // The ETA item is offered only while none of the relevant photos has been uploaded yet
        if(details.statusEnum == JobState.ASSIGNED) {
            // With brokenWindows set, a job with before photos that is not requested free hides
            // the timer and may offer an ETA. Any other such job shows the timer and loads its
            // data.
            if(details.brokenWindows != null){
                if(hasBeforePhoto && !isRequestedFree){
                    showTimer.postValue(false)
                    // none returns true when every key has a null localPath. The list is known to
                    // be non-empty here.
                    if(details.beforePhoto?.photoKeys?.none { it.localPath != null } == true) {
                        details.eta?.let { items.add(EtaItem(eta = it, addressCallback)) }
                    }
                }else{
                    showTimer.postValue(true)
                    fetchTimerData(details.jobId)
                }
            }else if(hasBeforePhoto) {
                if(details.beforePhoto?.photoKeys?.none { it.localPath != null } == true) {
                    details.eta?.let { items.add(EtaItem(eta = it, addressCallback)) }
                }
            }else if(hasAfterPhotos) {
                if(details.afterPhoto?.photoKeys?.none { it.localPath != null } == true) {
                    details.eta?.let { items.add(EtaItem(eta = it, addressCallback)) }
                }
            }else{
                // Null closeoutRequirements make the check null and add no ETA item. An empty list
                // passes. Any checklist holding a photo with a localPath blocks the ETA item.
                if(details.closeoutRequirements?.none { checklist ->
                            checklist.photoKeys?.let { photos -> photos.isNotEmpty() && photos.any { it.localPath != null } } == true
                        } == true) {
                    details.eta?.let { items.add(EtaItem(eta = it, addressCallback)) }
                }
            }
        } else if(details.statusEnum == JobState.PROCESSING) {
            // The upload-link callback moves the job to FINISHED. On success it finishes the
            // screen, then saves the details captured when this list was built.
            items.add(UploadLinkItem(job = details) {
                viewModelScope.launch {
                    isLoading.postValue(true)
                    repository.updateJobState(details, JobState.FINISHED).collect { result ->
                        if(result.status == Resource.Status.SUCCESS && result.data != null){
                            isLoading.postValue(false)
                            sendCommand(NavigationCommand.FinishEvent)
                            repository.saveJob(details)
                        }
                        if(result.status == Resource.Status.ERROR){
                            isLoading.postValue(false)
                            longMessage.postValue(result.message ?: "Failed to update the job.")
                        }
                    }
                }
            })
        }


        // A note with null values still adds its header with no sub-items. isExpanded comes from
        // expandByDefault.
        details.info?.let { notesToDisplay ->
            notesToDisplay.forEach { note ->
                val header = JobDetailsGroupItem(
                        headerItem = JobDetailsHeaderItem(title = note.title)
                )

                note.values?.forEach {
                    header.addSubItem(
                            GroupKeyValueItem(
                                    data = it,
                                    index = atomicIntegerCounter.incrementAndGet()
                            )
                    )
                }
                header.isExpanded = note.expandByDefault
                items.add(header)
            }
        }

        // A fixed header with no sub-items. Its font colour comes from the style, with black when
        // style is null.
        items.add(
                JobDetailsGroupItem(
                        headerItem = JobDetailsHeaderItem(
                                title = "Service Details",
                                fontColor = details.style?.getColor() ?: "#000000", fontSize = R.dimen._18ssp
                        )
                )
        )


        // Each description becomes a bullet row under its service title.
        details.serviceDetails?.forEach { serviceDetail ->
            val header = JobDetailsGroupItem(
                    headerItem = JobDetailsHeaderItem(
                            title = serviceDetail.title
                    )
            )
            serviceDetail.descriptions?.forEach {
                header.addSubItem(
                        PropertyInfoItem(
                                PropertyInfoData(it, "\u2022", atomicIntegerCounter.incrementAndGet())
                        )
                )
            }
            items.add(header)
        }

        // From here on, hasBeforePhoto is true whenever a "before" list exists, even an empty one,
        // until its photos are uploaded (beforePhotoCompleted). The button text and callbacks below
        // use this wider meaning.
        details.beforePhoto?.photoKeys?.let { photos ->
            hasBeforePhoto = details.beforePhotoCompleted != true
            val header = JobDetailsGroupItem(headerItem = JobDetailsHeaderItem(title = details.beforePhoto?.title ?: ""))
            val uniqueNames = HashSet<String>()
            // HashSet.add returns false for a name already seen, so only the first photo of each
            // name is kept, in order. For example, names A, B, A give A, B.
            val result = photos.filter { it -> uniqueNames.add(it.name) }
            result.forEach { obj ->
                header.addSubItem(PropertyInfoItem(PropertyInfoData(obj.name, "\u2022", atomicIntegerCounter.incrementAndGet())))
            }
            items.add(header)
        }

        details.afterPhoto?.photoKeys?.let { photos ->
            hasAfterPhotos = true
            val header = JobDetailsGroupItem(headerItem = JobDetailsHeaderItem(title = details.afterPhoto?.title ?: ""))
            val uniqueNames = HashSet<String>()
            val result = photos.filter { it -> uniqueNames.add(it.name) }
            result.forEach { obj ->
                header.addSubItem(PropertyInfoItem(PropertyInfoData(obj.name, "\u2022", atomicIntegerCounter.incrementAndGet())))
            }
            items.add(header)
        }

        details.notes?.let {
            items.add(NotesItem(NotesFlexibleItemData(title = it.title, notes = it.descriptions, list = it.images)))
        }

        // For ASSIGNED jobs, "BEGIN JOB" appears only while before photos are still pending and
        // the job is not requested free. PROCESSING gets no text. Other states pick bid or accept
        // by whether a price exists.
        val primaryButton = when (details.statusEnum) {
            JobState.PROCESSING -> ""
            JobState.ASSIGNED -> if (hasBeforePhoto) {
                if(!isRequestedFree){
                    "BEGIN JOB"
                } else {
                    "CLOSE OUT"
                }
            }else{
                "CLOSE OUT"
            }
            else -> if (details.price == null) {
                "SUBMIT A BID"
            } else {
                "ACCEPT JOB"
            }
        }

        val secondaryButton = when (details.statusEnum) {
            JobState.PROCESSING, JobState.ASSIGNED -> ""
            else -> "PASS ON THE JOB"
        }

        // The upload-link note is shown only on an aerial job's CLOSE OUT button.
        val note = if (primaryButton == "CLOSE OUT" && details.jobTypeEnum == JobType.AERIAL_PHOTOGRAPHY) {
            "Note: When you tap “close out” we will email you with a unique upload link to submit the digital files."
        } else ""

        // Follows the same tests as primaryButton. For ASSIGNED jobs, BEGIN JOB opens before-photo
        // instructions and CLOSE OUT runs closeOutClicked. Otherwise it bids or accepts with
        // clock-in.
        val callback1: () -> Unit = {if(details.statusEnum == JobState.ASSIGNED) {
            if(hasBeforePhoto && !isRequestedFree){
                onAddressSelected(details.jobId)
            }else {
                closeOutClicked(details, hasAfterPhotos)
            }
        }else {
            onCloseOutAction(true, details)
        }}
        // For an ASSIGNED job, the second button only opens the ETA picker, and does nothing
        // without an eta. Every other state goes to onCloseOutAction with false.
        val callback2: () -> Unit = {if(details.statusEnum == JobState.ASSIGNED) {
            if(details.eta != null) {
                addressCallback?.invoke(details.eta)
            }
        }else {
            onCloseOutAction(false, details)
        }}

        // The two-button item always ends the list, even when both button texts are empty.
        items.add(
                AcceptJobItem(
                        dataItem = TwoButtonDataItem(
                                jobId = details.jobId,
                                instructionalNotes = note,
                                buttonText1 = primaryButton,
                                buttonText2 = secondaryButton,
                                button1Clicked = callback1,
                                button2Clicked = callback2
                        )
                )
        )

        return items
    }

    /**
     * syncJob returns a single Resource. SUCCESS without data clears neither isLoading nor posts
     * any event.
     */
    private fun acceptJob(job: JobDetails, isClockingIn: Boolean) {
        viewModelScope.launch {
            isLoading.postValue(true)
            val result = repository.syncJob(job.jobId, isClockingIn)
            if (result.status == Resource.Status.SUCCESS && result.data != null) {
                isLoading.postValue(false)
                // Only a job that was REQUESTED is saved locally after syncing.
                if (job.statusEnum == JobState.REQUESTED){
                    repository.saveJob(job)
                }
                // When eta.isRequired is true, the ETA picker runs first and Accepted is posted later
                // by onTimeSelected. Otherwise Accepted is posted right away.
                if (job.eta?.isRequired == true){
                    addressCallback?.invoke(job.eta)
                } else {
                    navigationEvent.postValue(JobDetailsEvent.Accepted)
                }
            }
            if (result.status == Resource.Status.ERROR) {
                isLoading.postValue(false)
                // Errors go through postMessage here, not longMessage as elsewhere.
                postMessage(result.message ?: "Error loading the resource")
            }
        }
    }

    /**
     * The spinner and the Accepted event depend on the status of the last posted card, not on the
     * jobId argument. So for a job that was already accepted, an ETA change only updates the time.
     */
    fun onTimeSelected(jobId: String, eta: Long) {
        viewModelScope.launch {
            if(jobDetails.value?.jobStatus == JobState.REQUESTED){
                isLoading.postValue(true)
            }
            // The eta arrives in milliseconds. The remote call gets seconds and the local save
            // keeps milliseconds, e.g. 1_700_000_000_000 becomes 1_700_000_000. Only the remote
            // result is checked for an error.
            val result = repository.updateRemoteEta(jobId, eta / 1000)
            repository.updateCurrentETA(jobId, eta)
            if (result.status == Resource.Status.ERROR) {
                longMessage.postValue(result.message ?: "Error updating the ETA")
            }
            if(jobDetails.value?.jobStatus == JobState.REQUESTED){
                isLoading.postValue(false)
                navigationEvent.postValue(JobDetailsEvent.Accepted)
            }
        }
    }

    /**
     * boolEvent is true while the request runs, and both SUCCESS and ERROR reset it. A SUCCESS
     * without data leaves it true.
     */
    fun onTimerButtonClicked(location: Location) {
        jobId.value?.let {
            viewModelScope.launch {
                timerState.boolEvent.postValue(true)
                val currentState = timerState.timerBindingData.value
                // Idle, Finished and Paused start running. Every other state, including no timer
                // data at all, requests Paused.
                val result = when (currentState?.state) {
                    TimerState.Idle, TimerState.Finished, TimerState.Paused ->
                        repository.updateJobLocation(it, TimerState.Running, location)
                    else ->
                        repository.updateJobLocation(it, TimerState.Paused, location)
                }
                if (result.status == Resource.Status.SUCCESS && result.data != null) {
                    timerState.boolEvent.postValue(false)
                    // A server state code matching no TimerState gives TimerState.Error.
                    timerState.postTimerBindingData(TimerBindingData(result.data.time, TimerState.fromValue(result.data.state)))
                }
                if (result.status == Resource.Status.ERROR) {
                    timerState.boolEvent.postValue(false)
                    timerState.postMessage(result.message ?: "Error while loading the data")
                }
            }
        }
    }

    /**
     * Posting the id starts the itemList observation. The fetch flow here only drives the base
     * loading flag and errors. Its data is not read, and list content arrives through observeJob.
     */
    fun fetchJobDetails(jobId: String) {
        this@JobDetailsViewModel.jobId.postValue(jobId)
        viewModelScope.launch {
            repository.fetchJobDetails(jobId).collect {details->
                if(details.status == Resource.Status.LOADING){
                    loading.postValue(true)
                }
                if(details.status == Resource.Status.SUCCESS && details.data != null){
                    loading.postValue(false)
                }
                if(details.status == Resource.Status.ERROR){
                    loading.postValue(false)
                    longMessage.postValue(details.message ?: "Error loading the resource")
                }
            }
        }
    }

    /**
     * The guard stops repeat requests once data exists or one is running. Because every list
     * rebuild may call this, the guard matters. After an ERROR the data stays null, so the next
     * rebuild tries again.
     */
    fun fetchTimerData(jobId: String) {
        if(timerState.timerBindingData.value != null || timerState.boolEvent.value == true){
            return
        }
        timerState.boolEvent.postValue(true)
        viewModelScope.launch {
            val resource = repository.fetchRemoteInfo(jobId)
            if (resource.status == Resource.Status.SUCCESS && resource.data != null ) {
                timerState.boolEvent.postValue(false)
                // A successful fetch replaces the busy flag with timer data, which also turns
                // later calls into no-ops.
                val data = TimerBindingData(resource.data.time, TimerState.fromValue(resource.data.state))
                timerState.postTimerBindingData(data)
            }
            if (resource.status == Resource.Status.ERROR) {
                timerState.boolEvent.postValue(false)
                timerState.postMessage(resource.message ?: "Error while loading the data")
            }
        }
    }
}
