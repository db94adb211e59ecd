/*
 * Screen contract for a question list that shows loading, an empty state, or flexible-adapter
 * items.
 */
package questionlist

import com.alvono.common.BaseView
import eu.davidea.flexibleadapter.items.IFlexible

interface QuestionListView: BaseView {

    fun showLoading()

    fun showEmptyState()

    fun showQuestions(questions: List<IFlexible<*>>)

}
