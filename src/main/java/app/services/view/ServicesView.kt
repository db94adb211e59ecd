/*
 * View contract that shows services, toggles upsell, or presents an empty state.
 */
package app.services.view

import app.service.AvailableService
import com.alvono.common.BaseView

interface ServicesView: BaseView {
    fun showServices(services: ArrayList<AvailableService>)
    fun setUpsellEnabled(upsellEnabled: Boolean)
    fun showEmptyState()
}
