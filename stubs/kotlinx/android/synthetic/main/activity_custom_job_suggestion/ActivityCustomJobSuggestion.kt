// Stands in for the kotlinx.android.synthetic plugin: the views of activity_custom_job_suggestion
// that com/alvono/ui/upsellsuggestion/view/CustomJobSuggestionActivity uses.
package kotlinx.android.synthetic.main.activity_custom_job_suggestion

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.valbenex.provider.R

/**
 * Each access calls findViewById again, where the plugin caches the views it has found.
 */
val Activity.toolbarUT: Toolbar get() = findViewById(R.id.toolbarUT)
val Activity.headingTV: TextView get() = findViewById(R.id.headingTV)
val Activity.priceET: EditText get() = findViewById(R.id.priceET)
val Activity.date: TextView get() = findViewById(R.id.date)
val Activity.notesET: EditText get() = findViewById(R.id.notesET)
val Activity.disclaimerTV: TextView get() = findViewById(R.id.disclaimerTV)
val Activity.submitJobBT: Button get() = findViewById(R.id.submitJobBT)
