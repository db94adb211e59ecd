// Stands in for the kotlinx.android.synthetic compiler plugin: the views of fragment_accept_quote
// that com/alvono/ui/myjobs/pendingQutoeDetails/view/PendingQuoteDetailsFragment uses.
package kotlinx.android.synthetic.main.fragment_accept_quote

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valbenex.provider.R

val Fragment.view_pending_quote_details_question_list_rv: RecyclerView
    get() = requireView().findViewById(R.id.view_pending_quote_details_question_list_rv)
val Fragment.progress: ProgressBar? get() = view?.findViewById(R.id.progress)
