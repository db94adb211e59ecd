/*
 * Shows one talk user as a row in a FlexibleAdapter list: the item supplies the layout and holder,
 * and each bind hands the user to ViewHolder.bindUser, which sets the views by the user's state.
 * In the HEARING state the holder runs a countdown on the progress bar and, when it finishes,
 * calls the optional listener with the user. IDLE and TALKING stop any countdown still running.
 * The holder keeps at most one running animator and replaces it on every new countdown, so a
 * recycled row does not keep counting for an earlier user.
 */
package com.alvono.ui.plowztalk.contacts

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.response.ValbenexTalkUser
import com.valbenex.provider.R
import com.alvono.services.response.ValbenexTalkUserState
import com.alvono.utils.extension.loadImage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.android.synthetic.main.flexible_item_valbenex_talk_user.view.*

class ValbenexTalkUserItem(
    private val valbenexTalkUser: ValbenexTalkUser,
    private val listener: ((ValbenexTalkUser) -> Unit)?
) : AbstractFlexibleItem<ValbenexTalkUserItem.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.flexible_item_valbenex_talk_user
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter, listener)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Payloads are ignored, so every bind redraws the whole row from the user.
        holder?.bindUser(valbenexTalkUser)
    }

    fun getValbenexTalkUser(): ValbenexTalkUser {
        return valbenexTalkUser
    }

    // Two items are equal when their users are equal, and hashCode uses the same user, so the
    // adapter treats a new item for an equal user as the same row.
    override fun equals(other: Any?): Boolean {
        return if (other is ValbenexTalkUserItem) {
            return other.valbenexTalkUser == valbenexTalkUser
        } else false
    }

    override fun hashCode(): Int {
        return valbenexTalkUser.hashCode()
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        val listener: ((ValbenexTalkUser) -> Unit)?
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * Last countdown this holder started, kept so a later bind can stop it before the row
         * shows another state or user.
         */
        private var runningAnimator: Animator? = null

        fun bindUser(valbenexTalkUser: ValbenexTalkUser) {
            itemView.imageView_user.loadImage(valbenexTalkUser.photoUrl)
            itemView.textView_name.text = valbenexTalkUser.name

            when (valbenexTalkUser.userState) {
                ValbenexTalkUserState.IDLE -> {
                    itemView.imageView_state.visibility = View.GONE
                    itemView.lottieView_talking.visibility = View.INVISIBLE
                    itemView.progressBar.visibility = View.GONE

                    itemView.lottieView_talking.cancelAnimation()
                    // Listeners are removed before cancel because a cancelled Android animator
                    // still calls onAnimationEnd, which would otherwise fire the listener for a
                    // countdown that was stopped.
                    runningAnimator?.removeAllListeners()
                    runningAnimator?.cancel()
                }
                ValbenexTalkUserState.TALKING -> {
                    itemView.imageView_state.visibility = View.VISIBLE
                    itemView.lottieView_talking.visibility = View.VISIBLE
                    itemView.imageView_state.setImageResource(R.drawable.ic_volume_up_white_24dp)
                    itemView.lottieView_talking.playAnimation()
                    itemView.progressBar.visibility = View.GONE
                    runningAnimator?.removeAllListeners()
                    runningAnimator?.cancel()
                }
                ValbenexTalkUserState.HEARING -> {
                    itemView.progressBar.visibility = View.VISIBLE
                    itemView.imageView_state.visibility = View.VISIBLE
                    itemView.lottieView_talking.visibility = View.VISIBLE
                    itemView.imageView_state.setImageResource(R.drawable.ic_mic_white_24dp)
                    itemView.lottieView_talking.playAnimation()

                    this.startProgressAnimation(itemView, valbenexTalkUser)
                }
            }
        }

        // Counts the progress bar down over 30 seconds, then notifies the listener
        private fun startProgressAnimation(itemView: View, valbenexTalkUser: ValbenexTalkUser) {
            runningAnimator?.removeAllListeners()
            runningAnimator?.cancel()
            // Progress runs linearly from 500 to 0 over 30000 ms, about 16.7 per second, so at 15
            // s the bar shows 250.
            val animator = ValueAnimator.ofInt(500, 0)
            animator.addUpdateListener { updateProgress(itemView, it) }
            animator.addListener(object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Reached only when the countdown runs to its end, since every cancel in this
                    // holder first removes this listener.
                    listener?.invoke(valbenexTalkUser)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            animator.duration = 30000
            animator.interpolator = LinearInterpolator()
            animator.start()
            runningAnimator = animator
        }

        private fun updateProgress(itemView: View, animator: ValueAnimator) {
            // If the row has no progressBar view, the update does nothing.
            itemView.progressBar?.progress = animator.animatedValue as Int
        }
    }
}
