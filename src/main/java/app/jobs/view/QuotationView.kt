/*
 * View contract that lists pending quotes and shows or hides loading.
 */
package app.jobs.view

import app.job.LegacyJob
import com.alvono.common.BaseView

interface QuotationView: BaseView {
    fun showPendingQuotes(pendingQuotes: ArrayList<LegacyJob>)
    fun showLoading()
    fun hideLoading()
}
