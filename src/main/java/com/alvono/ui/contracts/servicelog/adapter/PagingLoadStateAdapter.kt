/*
 * Shows the row a paging list uses for its load state: a progress bar while loading, and a message
 * with a retry button otherwise. The retry lambda is wired to each row's button once, when the row
 * is created. bind then switches the views for every new state.
 */
package com.alvono.ui.contracts.servicelog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.valbenex.provider.R.id as ViewIds

class PagingLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState
    ) = holder.bind(loadState)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ) = LoadStateViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pagination_load_state, parent, false),
        retry
    )


    class LoadStateViewHolder(
        view: View,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        // Set once here rather than in bind, because the same lambda serves every state the row is
        // rebound to.
        init {
            view.findViewById<MaterialButton>(ViewIds.retry_button)!!.setOnClickListener {
                retry()
            }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                itemView.findViewById<TextView>(ViewIds.message_text)!!.text =
                    loadState.error.localizedMessage
            }

            itemView.findViewById<ProgressBar>(ViewIds.progress_bar)!!.isVisible =
                loadState is LoadState.Loading
            itemView.findViewById<MaterialButton>(ViewIds.retry_button)!!.isVisible =
                loadState !is LoadState.Loading
            // Overrides any earlier text: Loading shows "loading", an Error shows its localized
            // message, and NotLoading or an error with no message shows the fallback text.
            itemView.findViewById<TextView>(ViewIds.message_text)!!.text =
                if (loadState is LoadState.Loading) "loading"
                else (loadState as? LoadState.Error)?.error?.localizedMessage ?: "Something went wrong"
        }
    }
}
