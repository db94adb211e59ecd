/*
 * Builds the navigation action that opens the news-detail screen with one NewsDTO. toNewsDetails
 * wraps the item in a private NavDirections. Its getArguments stores the item under "newsDTo", the
 * same key NewsDetailsFragmentArgs.fromBundle reads.
 */
package com.alvono.ui.newsboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valbenex.provider.R
import com.alvono.data.db.dbmodel.news.NewsDTO
import java.io.Serializable

class NewsBoardFragmentDirections {
    /**
     * As a data class, two actions are equal when they carry equal items.
     */
    private data class ActionNavNewsboardToNavNewsDetail(val newsDTo: NewsDTO) :
            NavDirections {
        public override fun getActionId(): Int = R.id.action_nav_newsboard_to_nav_news_detail

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // The check tests the NewsDTO class, not the instance. Parcelable wins over
                // Serializable, and a class that is neither throws when the arguments are built.
                if (Parcelable::class.java.isAssignableFrom(NewsDTO::class.java)) {
                    result.putParcelable("newsDTo", newsDTo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NewsDTO::class.java)) {
                    result.putSerializable("newsDTo", newsDTo as Serializable)
                } else {
                    throw UnsupportedOperationException(NewsDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toNewsDetails(newsDTo: NewsDTO): NavDirections = ActionNavNewsboardToNavNewsDetail(newsDTo)
    }
}
