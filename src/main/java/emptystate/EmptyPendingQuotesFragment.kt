/*
 * Shows the empty pending-quotes layout and forwards taps on its available-jobs button to a
 * callback the host registers. The factory packs an optional message into the arguments bundle
 * before the fragment is attached.
 */
package emptystate

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.valbenex.provider.R
import com.alvono.base.BaseFragment
import com.valbenex.provider.R.id as ViewIds

class EmptyPendingQuotesFragment : BaseFragment() {

    /**
     * Can only be set through the setter below, and while it is null, button taps do nothing.
     */
    var availableJobListener: (() -> Unit)? = null
        private set

    fun setOnAvailableJobClickedListener(onAvailableJobClicked: () -> Unit) {
        availableJobListener = onAvailableJobClicked
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty_pending_quotes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(ViewIds.buttonAvailableJobs).setOnClickListener {
            onButtonClick(it)
        }
    }

    private fun onButtonClick(v: View?) {
        availableJobListener?.invoke()
    }

    companion object Factory {

        private val MESSAGE_KEY = "message"

        fun getMessageKey(): String {
            return MESSAGE_KEY
        }

        /**
         * A null message is still put under the key, so the key is always present in the
         * arguments.
         */
        fun newInstance(message: String? = null): EmptyPendingQuotesFragment {
            val emptyStateFragment = EmptyPendingQuotesFragment()

            val argument = Bundle()
            argument.putString(getMessageKey(), message)
            emptyStateFragment.arguments = argument

            return emptyStateFragment
        }
    }

}
