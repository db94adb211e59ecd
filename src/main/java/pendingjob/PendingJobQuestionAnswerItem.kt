/*
 * Renders a question and answer row in a FlexibleAdapter list, with an optional grid of property
 * images. The item carries a PendingJobQuestionAnswerData, the adapter builds a
 * QuestionAnswerViewHolder for flexible_item_accept_job_question_answer, and bindViewHolder calls
 * bindQuestionAnswer. That method sets the text, then sets visibility for each part from the data.
 */
package pendingjob

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R
import com.alvono.common.ImageListAdapter
import com.alvono.utils.extension.fromHtml

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import com.valbenex.provider.R.id as ViewIds

class PendingJobQuestionAnswerItem(private val pendingJobItemData: PendingJobQuestionAnswerData) :
    AbstractFlexibleItem<PendingJobQuestionAnswerItem.QuestionAnswerViewHolder>() {

    /**
     * Equality follows the data class, which leaves out expanded, so toggling expanded does not
     * make the adapter see a new item.
     */
    override fun equals(other: Any?): Boolean =
        (other as? PendingJobQuestionAnswerItem)?.pendingJobItemData == pendingJobItemData

    override fun hashCode(): Int = pendingJobItemData.hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: QuestionAnswerViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        holder?.bindQuestionAnswer(pendingJobItemData)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        QuestionAnswerViewHolder(
            view,
            adapter
        )

    override fun getLayoutRes() = R.layout.flexible_item_accept_job_question_answer

    class QuestionAnswerViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter) {

        /**
         * Every view's visibility is set explicitly in both branches, so a recycled holder never
         * keeps state from the row it showed before.
         */
        fun bindQuestionAnswer(pendingJobHeaderItemData: PendingJobQuestionAnswerData) {
            itemView.findViewById<TextView>(ViewIds.questionText).text = pendingJobHeaderItemData.question
            // The answer text is assigned before it is known whether the answer view will be
            // hidden; the check below decides what is shown.
            itemView.findViewById<TextView>(ViewIds.answerText).text = pendingJobHeaderItemData.htmlAnswer.fromHtml()

            // Both a null and an empty answer hide the answer view.
            if (pendingJobHeaderItemData.htmlAnswer.isNullOrEmpty()) {
                itemView.findViewById<TextView>(ViewIds.answerText).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.answerText).visibility = View.VISIBLE
            }

            // question is non-null, so only emptiness is checked; an empty question hides its
            // view.
            if (pendingJobHeaderItemData.question.isEmpty()) {
                itemView.findViewById<TextView>(ViewIds.questionText).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.questionText).visibility = View.VISIBLE
            }

            // The divider shows only while expanded is true, which is also its default.
            itemView.findViewById<View>(ViewIds.divider).visibility =
                if (pendingJobHeaderItemData.expanded) View.VISIBLE else View.GONE

            val propertyImages = pendingJobHeaderItemData.propertyImages
            // Any non-null list shows the grid, even an empty one; only null hides it.
            if (propertyImages != null) {
                val mRecyclerView = itemView.findViewById<RecyclerView>(ViewIds.propertyImagesList)
                mRecyclerView.visibility = View.VISIBLE

                // The images are laid out three per row and scroll vertically, without reversal.
                val mLayoutManager = GridLayoutManager(
                    itemView.context, 3,
                    RecyclerView.VERTICAL, false
                )
                mRecyclerView.layoutManager = mLayoutManager
                // A new adapter is built on every bind, so the grid always shows the current row's
                // images.
                mRecyclerView.adapter = ImageListAdapter(propertyImages, null, false)
            } else {
                itemView.findViewById<RecyclerView>(ViewIds.propertyImagesList).visibility = View.GONE
                // Clearing the adapter stops a recycled holder from keeping the previous row's
                // images.
                itemView.findViewById<RecyclerView>(ViewIds.propertyImagesList).adapter = null
            }
        }
    }

}
