/*
 * View contract that toggles progress and shows a list of FlexibleAdapter items.
 */
package app.jobs.view

import com.alvono.common.BaseView
import eu.davidea.flexibleadapter.items.IFlexible

interface JobListView: BaseView {
    fun showProgress()
    fun hideProgress()
    fun showJobs(items: List<IFlexible<*>>)
}
