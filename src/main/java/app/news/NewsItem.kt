/*
 * Wraps one NewsDTO as a FlexibleAdapter list row. The adapter builds a NewsViewHolder from the
 * flexible_item_news layout, then bindViewHolder hands it the DTO to fill the image, details,
 * subject and body views. Equality and hash code both come from the DTO, so two items with equal
 * DTOs count as the same row.
 */
package app.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.news.NewsDTO
import com.alvono.utils.extension.loadImage
import com.alvono.utils.extension.setContainerTag
import com.alvono.utils.extension.fromHtml
import com.valbenex.provider.R.id as ViewIds
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class NewsItem(private val _news: NewsDTO) :
		AbstractFlexibleItem<NewsItem.NewsViewHolder>() {

	val news: NewsDTO get() =_news

	/**
	 * Only another NewsItem can be equal, and only when its DTO equals this one.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is NewsItem) {
			other._news == _news
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		return _news.hashCode()
	}

	override fun bindViewHolder(
			adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
			holder: NewsViewHolder?, position: Int, payloads: MutableList<Any>?) {
		// Payloads are ignored, so each bind redraws all four views from the DTO; a null holder
		// skips binding.
		holder?.bindNews(_news)
	}

	override fun createViewHolder(
            view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) =
		NewsViewHolder(view, adapter)

	override fun getLayoutRes() = R.layout.flexible_item_news

	class NewsViewHolder(
			view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
			FlexibleViewHolder(view, adapter) {

        fun bindNews(news: NewsDTO) {
            itemView.findViewById<ImageView>(ViewIds.imageView_newsTitle).loadImage(news.imageUrl, false)
            itemView.findViewById<TextView>(ViewIds.textView_newsDetails).text = news.formattedDetails
            itemView.findViewById<TextView>(ViewIds.textView_newsSubject).text = news.subject
            // The body holds HTML markup, which fromHtml converts to styled text before it is
            // shown.
            itemView.findViewById<TextView>(ViewIds.textView_newsBody).text = news.body.fromHtml()
			// The tag comes from the news id, so a news id of 7 gives the tag "container7".
			itemView.setContainerTag("container${news.id}")
		}
	}
}
