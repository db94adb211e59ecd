/*
 * Drives the partner page screen. It keeps an adapter item list that shows one of two layouts,
 * chosen from the stored profile's partner page flag. The enabled layout has the switch, the photo
 * header, two buttons, a month header and one tile per stat. The disabled layout has the switch
 * and four share actions. Turning the flag on rebuilds the enabled list and starts a stats fetch,
 * whose result rebuilds it again with tiles. Profile updates and photo uploads run as Rx streams
 * that toggle loading and report through shortMessage, while clicks become navigation commands or
 * PartnerPageUiEvent values posted to event.
 */
package com.alvono.ui.partnerpage

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.dashboard.items.ButtonItem
import app.dashboard.items.ButtonModel
import app.dashboard.items.PartnerPagePhotoItem
import app.dashboard.items.PartnerPagePhotoModel
import app.dashboard.items.ShareActionData
import app.dashboard.items.ShareActionItem
import app.dashboard.items.StatsTileItem
import app.dashboard.items.SwitchItem
import app.dashboard.items.SwitchStateModel
import app.dashboard.items.TextViewHeaderItem
import app.dashboard.items.TextViewHeaderModel
import app.preferences.PreferenceManager
import uploads.ProfileFetcher as GetProfile
import app.profile.ProfileRepository as UpdateProfile
import app.request.model.PartnerPagesConfigurationRequest
import com.google.android.material.card.MaterialCardView
import com.valbenex.common.base.BaseViewModel
import navigation.NavigationCommand
import com.valbenex.common.base.Resource
import com.valbenex.common.base.SingleLiveEvent
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds
import com.alvono.repo.StatsRepository
import com.alvono.services.response.stats.StatsResponse
import com.alvono.utils.error.PMException
import com.alvono.utils.extension.addTo
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

class NewPartnerPageViewModel(
    private val preferenceManager: PreferenceManager,
    private val updateProfile: UpdateProfile,
    private val statsRepository: StatsRepository,
    private val getProfile: GetProfile
) : BaseViewModel(){

    /**
     * The list the adapter observes; each build method clears it and refills it, so every rebuild
     * replaces the whole contents.
     */
    private val _adapterItems = ObservableArrayList<IFlexible<*>>()
    val adapterItems: ObservableArrayList<IFlexible<*>> get() = _adapterItems

    /**
     * Latest stats from the repository, replaced on each successful fetch and turned into tiles by
     * buildEnabledItems, so no tiles appear until a fetch has succeeded.
     */
    private val _stats = ArrayList<StatsResponse>()
    val stats: MutableList<StatsResponse> get() = _stats

    /**
     * One switch instance is shared by both layouts. Its checked state starts from the stored flag
     * (false when no configuration exists), each build method overwrites it, and it is given a
     * reference to this view model's updateProfile.
     */
    private val partnerPageToggle = SwitchItem(
        SwitchStateModel(
            preferenceManager.providerProfile.partnerPageConfiguration?.enabled ?: false,
            "Have your own web page on Yardwise!\nJust turn on the switch above.",
            ""
        ),
        this::updateProfile
    )

    /**
     * A single header instance whose model is changed in place after an upload, which is why the
     * view is told to refresh rather than given a new item.
     */
    private val _partnerPageHeader = PartnerPagePhotoItem(
        PartnerPagePhotoModel(preferenceManager.providerProfile.photoUrl)
    )
    val photoModel: PartnerPagePhotoItem get() = _partnerPageHeader

    val event = SingleLiveEvent<PartnerPageUiEvent>()

    /**
     * Kotlin runs this after every property declared above it, and onCheckChanged needs the list,
     * switch, header and stats; moving the block higher would touch them before they are
     * initialized.
     */
    init {
        val enabled = preferenceManager.providerProfile.partnerPageConfiguration?.enabled ?: false
        onCheckChanged(enabled)
    }

    /**
     * Adds items in order: switch, header, buttons with ids 1 and 2 (read by onItemClick), month
     * header, then one tile per stat; e.g. with three stats stored the list holds eight items, and
     * before any stats arrive it holds five.
     */
    private fun buildEnabledItems() {
        _adapterItems.clear()

        partnerPageToggle.switchStateModel.isChecked = true
        _adapterItems.add(partnerPageToggle)

        // header (page image)
        _adapterItems.add(_partnerPageHeader)

        // buttons
        _adapterItems.add(ButtonItem(ButtonModel(1, "GO TO YOUR PAGE")))
        _adapterItems.add(ButtonItem(ButtonModel(2, "PROMOTE YOUR PAGE")))

        // stats header
        _adapterItems.add(TextViewHeaderItem(TextViewHeaderModel("This Month")))

        // stats tiles
        val statsTiles = _stats.map { stat -> StatsTileItem(stat) }
        _adapterItems.addAll(statsTiles)
    }

    /**
     * Shows the switch unchecked, followed by four share actions, each of which asks for the photo
     * chooser when clicked.
     */
    private fun buildDisabledItems() {
        _adapterItems.clear()

        partnerPageToggle.switchStateModel.isChecked = false
        _adapterItems.add(partnerPageToggle)

        _adapterItems.add(
            ShareActionItem(
                ShareActionData(
                    "Share your link and promote your page",
                    R.drawable.ic_share_black
                )
            )
        )

        _adapterItems.add(
            ShareActionItem(
                ShareActionData(
                    "Get additional orders placed to you",
                    R.drawable.ic_check_mark_list
                )
            )
        )

        _adapterItems.add(
            ShareActionItem(
                ShareActionData(
                    "Check total earnings and analysis",
                    R.drawable.ic_database
                )
            )
        )

        _adapterItems.add(
            ShareActionItem(
                ShareActionData(
                    "Know how you stand out among other landscapers",
                    R.drawable.ic_bar_chart
                )
            )
        )
    }

    /**
     * Collects the flow in viewModelScope, so collection stops when the view model is cleared;
     * each call starts a new collection.
     */
    private fun fetchAllStats() {
        viewModelScope.launch {
            statsRepository.getOverAllStats().collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        loading.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        resource.data?.let { stats ->
                            loading.value = false
                            // Stats are stored even while the page is disabled, so the next
                            // enabled build can show them before its own fetch returns.
                            _stats.clear()
                            _stats.addAll(stats)
                            // A page disabled while the fetch ran keeps its disabled list.
                            if (preferenceManager.providerProfile.partnerPageConfiguration?.enabled == true)
                                buildEnabledItems()
                        }
                    }
                    // An error keeps the previous stats and list and only surfaces the message.
                    Resource.Status.ERROR -> {
                        loading.value = false
                        shortMessage.value = resource.message
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The one place that picks a layout; enabling refetches stats every time, while disabling
     * fetches nothing.
     */
    private fun onCheckChanged(enabled: Boolean) {
        if (enabled) {
            buildEnabledItems()
            fetchAllStats()
        } else {
            buildDisabledItems()
        }
    }

    /**
     * position indexes adapterItems as it is now, so it must match the current layout; switch and
     * month header clicks match no branch and do nothing.
     */
    fun onItemClick(view: View, position: Int) {
        val item = adapterItems[position]

        when (item) {
            is StatsTileItem -> {
                // Pairs the clicked tile's card view with the transition name so the details
                // screen can run a shared element transition.
                val extras = FragmentNavigatorExtras(
                    view.findViewById<MaterialCardView>(ViewIds.cardView_job_count) to
                            "transition_partner_page_stat_details"
                )
                val directions = PartnerPageFragmentDirections.actionNavPartnerPageToStatsDetailsFragment(
                    statResponse = item.statResponse
                )
                sendCommand(NavigationCommand.DirectionsEvent(directions, extras))
            }

            is ShareActionItem -> {
                event.value = PartnerPageUiEvent.ShowPhotoChooser
            }

            is ButtonItem -> {
                val id = item.buttonModel.id
                // A missing configuration or URL yields an empty string, which is still sent to
                // the view.
                val url = preferenceManager.providerProfile.partnerPageConfiguration?.websiteUrl.orEmpty()
                // 1 opens the page, any other id shares its link
                if(id == 1){
                    event.value = PartnerPageUiEvent.OpenUrl(url)
                }else{
                    event.value = PartnerPageUiEvent.ShareText(url)
                }
            }

            is PartnerPagePhotoItem -> {
                event.value = PartnerPageUiEvent.RetryPartnerPage
            }
        }
    }

    fun uploadPhoto(photo: String?) {
        // A null or blank path returns before any request or loading change.
        if(photo.isNullOrBlank()) return
        // doOnSubscribe shows loading before the upload, and doFinally clears it after success,
        // error or disposal; the subscription is kept in disposables.
        updateProfile.uploadPhoto(File(photo))
            .doOnSubscribe { onPhotoUploadStarted() }
            .doFinally { onPhotoUploadFinished() }
            .subscribe({ onPhotoUploadSuccess() }, { e -> showPhotoUpdateError(e) })
            .addTo(disposables)
    }

    /**
     * Sends the partner page flag to the server; a null isEnabled leaves the stored flag unchanged
     * in onUpdateSuccess.
     */
    fun updateProfile(isEnabled: Boolean?) {
        updateProfile.updateProfile(
            UpdateProfile.Body(
                partnerPage = PartnerPagesConfigurationRequest(enabled = isEnabled)
            )
        )
            .flatMap {
                // reload the profile when the page url is still missing
                if (isEnabled == true && preferenceManager.providerProfile.partnerPageConfiguration?.websiteUrl.isNullOrEmpty()) {
                    // The fetched profile replaces the update result downstream; e.g. enabling
                    // with no stored websiteUrl refetches the profile, while disabling, a null
                    // flag or an existing URL passes the update result through.
                    getProfile.execute()
                } else
                    Observable.just(it)
            }
            .doOnSubscribe { onUpdateStarted() }
            .doFinally { onUpdateFinished() }
            .subscribe({ onUpdateSuccess(isEnabled, it) }, { e -> onUpdateError(e) })
            .addTo(disposables)
    }

    private fun onPhotoUploadStarted() {
        loading.value = true
    }

    private fun onPhotoUploadFinished() {
        loading.value = false
    }

    /**
     * Copies the stored photo URL into the header model and asks the view to redraw, since the
     * item itself is not replaced.
     */
    private fun onPhotoUploadSuccess() {
        shortMessage.value = "Updated successfully"
        photoModel.partnerPagePhoto.profilePicturePath = preferenceManager.providerProfile.photoUrl
        event.value = PartnerPageUiEvent.NotifyDataSetChanged
    }

    private fun showPhotoUpdateError(e: Throwable) {
        // Uses the PMException message and falls back to "Unknown error" for other throwables or a
        // null message.
        shortMessage.value = e.takeIf { it is PMException }?.let { (it as PMException).getErrorMessage() }
            ?: "Unknown error"
    }


    private fun onUpdateStarted() {
        loading.value = true
    }

    private fun onUpdateFinished() {
        loading.value = false
    }

    /**
     * o is whatever the stream emitted, either the update result or the refetched profile, and is
     * not read here. The flag is written into the profile, the profile is assigned back through
     * the preference manager, and the list is rebuilt from the stored flag, so enabling also
     * starts a stats fetch.
     */
    private fun onUpdateSuccess(enabled: Boolean?, o: Any) {
        shortMessage.value = "Updated successfully"
        val providerProfile = preferenceManager.providerProfile
        enabled?.let { providerProfile?.partnerPageConfiguration?.enabled = it }
        preferenceManager.providerProfile = providerProfile
        onCheckChanged(
            preferenceManager.providerProfile.partnerPageConfiguration?.enabled ?: false
        )
    }

    /**
     * Rebuilds from the stored flag so the switch returns to the saved state; e.g. if turning it
     * on fails while the stored flag is false, the disabled list comes back with the switch off.
     */
    private fun onUpdateError(e: Throwable) {
        Timber.d("testing here")
        shortMessage.value = e.takeIf { it is PMException }?.let { (it as PMException).getErrorMessage() }
            ?: "Unknown error"
        onCheckChanged(
            preferenceManager.providerProfile.partnerPageConfiguration?.enabled ?: false
        )
    }
}
