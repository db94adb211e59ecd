// Stands in for the kotlinx.android.synthetic compiler plugin: the views of
// activity_pending_quote_details that com/alvono/ui/myjobs/pendingQutoeDetails/view/PendingQuoteDetailsActivity uses.
package kotlinx.android.synthetic.main.activity_pending_quote_details

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.valbenex.provider.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
