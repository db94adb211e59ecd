// Stands in for the kotlinx.android.synthetic plugin: the views of fragment_custom_quote_scehdule
// that ui/schedule/SchedulePickerDialog uses.
package kotlinx.android.synthetic.main.fragment_custom_quote_scehdule

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.valbenex.provider.R
import com.yarolegovich.discretescrollview.DiscreteScrollView

val Dialog.titleText: TextView get() = findViewById(R.id.titleText)
val Dialog.discreteScrollView: DiscreteScrollView get() = findViewById(R.id.discreteScrollView)
val Dialog.saveButton: Button get() = findViewById(R.id.saveButton)
