/*
 * Shows a bottom sheet the user cannot dismiss, displaying the "message" argument or "Please
 * wait..." when none is given.
 */
package ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valbenex.provider.R.id as ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valbenex.provider.R

class LoadingBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is shown, so back presses and outside taps cannot
        // close the sheet; only code can dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_loading, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.loadingMessage)!!.text = arguments?.getString("message") ?: "Please wait..."
    }
}
