/*
 * Renders one footer row in a FlexibleAdapter list, showing a stored HTML string as formatted
 * text. The adapter inflates flexible_item_accept_job_footer, builds a FooterViewHolder through
 * createViewHolder, and calls bindViewHolder, which passes the string to showFooterText.
 */
package pendingjob

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valbenex.provider.R
import com.alvono.utils.extension.fromHtml

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import com.valbenex.provider.R.id as ViewIds

class JobFooterItem(private val htmlFooterText: String) : AbstractFlexibleItem<JobFooterItem.FooterViewHolder>() {

    /**
     * Two footers are equal exactly when their HTML strings match, so a rebuilt footer with the
     * same text counts as the same item; hashCode uses the same string to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean =
        (other as? JobFooterItem)?.htmlFooterText == htmlFooterText

    override fun hashCode(): Int = htmlFooterText.hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: FooterViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // If the adapter passes a null holder, nothing is bound. Payloads are ignored, so every
        // bind redraws the whole footer.
        holder?.showFooterText(htmlFooterText)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        FooterViewHolder(
            view,
            adapter
        )

    override fun getLayoutRes() = R.layout.flexible_item_accept_job_footer

    class FooterViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(view, adapter) {

        fun showFooterText(htmlFooterText: String) {
            // Sets the text to VISIBLE on every bind, so the footer shows regardless of the
            // visibility it had before.
            itemView.findViewById<TextView>(ViewIds.footerText).visibility = View.VISIBLE
            // fromHtml turns the markup into styled text rather than showing the raw tags.
            itemView.findViewById<TextView>(ViewIds.footerText).text = htmlFooterText.fromHtml()
        }
    }

}
