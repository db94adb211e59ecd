/*
 * Callbacks that AutoRoutePresenter uses to update the auto-route screen.
 */
package com.alvono.ui.myjobs.autoroute

import com.alvono.common.BaseView

interface AutoRouteView: BaseView {
    fun showFinishQueueDialog()
    fun setAutoRouteChecked(isChecked: Boolean)
}
