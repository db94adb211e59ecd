/*
 * Shows a generic empty-state layout whose text view displays a message passed in through the
 * arguments bundle that newInstance builds.
 */
package emptystate

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valbenex.provider.R
import com.alvono.base.BaseFragment
import com.valbenex.provider.R.id as ViewIds

class EmptyStateFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty_state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the arguments or the stored message are null, the text view is left unchanged.
        arguments?.getString(getMessageKey())?.let {
            view.findViewById<TextView>(ViewIds.textMessage).text = it
        }
    }

    companion object Factory {

        private val MESSAGE_KEY = "message"

        fun getMessageKey(): String {
            return MESSAGE_KEY
        }

        /**
         * The message is stored under the same key that onViewCreated reads back.
         */
        fun newInstance(message: String?): EmptyStateFragment {
            val emptyStateFragment = EmptyStateFragment()

            val argument = Bundle()
            argument.putString(getMessageKey(), message)
            emptyStateFragment.arguments = argument

            return emptyStateFragment
        }
    }

}
