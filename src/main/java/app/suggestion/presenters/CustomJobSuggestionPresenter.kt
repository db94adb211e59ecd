/*
 * Reads back the values returned from CustomJobSuggestionActivity, lists the available services
 * and sends the chosen ones to the profile repository. readSuggestionExtras either disables the
 * upsell when the close flag is set or stores four extras in presenter fields.
 * loadAvailableServices and submitSuggestion each show a progress dialog on subscribe, hide it in
 * doFinally and route errors to the view. toggleService changes the given service object in place
 * rather than through a repository.
 */
package app.suggestion.presenters

import android.content.Intent
import app.analytics2.AnalyticsEventsProvider
import app.profile.ProfileRepository
import app.service.AvailableService
import app.services.usecases.GetAvailableServiceUseCase
import app.services.view.ServicesView
import app.suggestions.SuggestionRepository
import com.alvono.common.BasePresenter
import com.alvono.ui.upsellsuggestion.view.CustomJobSuggestionActivity
import io.reactivex.disposables.Disposable

class CustomJobSuggestionPresenter(
        private val getAvailableService: GetAvailableServiceUseCase,
        private val updateProfile: ProfileRepository,
        private val analytics: AnalyticsEventsProvider,
        private val submitSuggestion: SuggestionRepository
) : BasePresenter<ServicesView>() {
    private var suggestedTitle: String? = null

    private var suggestedDetails: String? = null
    private var suggestedCategory: String? = null
    private var suggestedTags: ArrayList<String>? = null

    fun readSuggestionExtras(data: Intent) {
        // With the close flag set, the stored suggestion fields keep whatever an earlier call put
        // there.
        if (data.getBooleanExtra(CustomJobSuggestionActivity.KEY_CLOSE_ACTIVITY, false)) {
            view?.setUpsellEnabled(false)
            return
        }

        // Each field takes whatever the activity helper returns, possibly null, and overwrites the
        // value from a previous call.
        suggestedTitle = CustomJobSuggestionActivity.getNotes(data)
        suggestedDetails = CustomJobSuggestionActivity.getPrice(data)
        suggestedCategory = CustomJobSuggestionActivity.getSchedule(data)
        suggestedTags = CustomJobSuggestionActivity.getImagesPaths(data)
    }

    fun loadAvailableServices() {
         getAvailableService.execute()
                 .doOnSubscribe { disposable -> showLoading(disposable) }
                 .doFinally { hideLoading() }
                 .subscribe({ services -> showAvailableServices(services) }, { error -> showError(error) })
     }

    private fun showLoading(disposable: Disposable) {
        view?.showProgressDialog()
    }

    private fun hideLoading() {
        view?.hideProgressDialog()
    }

    private fun showAvailableServices(services: ArrayList<AvailableService>) {
        view?.showServices(services)
    }

    private fun showError(error: Throwable) {
        view?.handleError(error)
    }

     fun toggleService(service: AvailableService) {
         val isListed = service.isAdded
         service.isAdded = !isListed
         // Toggling either way clears serviceDetails, so a service that is added again starts
         // without its earlier details.
         service.serviceDetails = null
         view?.showEmptyState()
     }

     fun submitSuggestion(listOfMulchAdditionServicePlan: ArrayList<AvailableService>) {
         // The whole list is sent as the services of the profile update body. On success, the
         // upsell is disabled.
         updateProfile.updateProfile(ProfileRepository.Body(services = listOfMulchAdditionServicePlan))
                .doOnSubscribe { disposable -> showLoading(disposable) }
                .doFinally { hideLoading() }
                .subscribe({ onSuggestionSubmitted() }, { error -> showError(error) })
     }

    private fun onSuggestionSubmitted() {
         view?.setUpsellEnabled(false)
    }
}
