// Stands in for the kotlinx.android.synthetic compiler plugin: the views of activity_pending_jobs
// that com/alvono/ui/myjobs/pendingjobs/view/PendingJobsActivity uses.
package kotlinx.android.synthetic.main.activity_pending_jobs

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.valbenex.provider.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.viewPendingJobsBase: FrameLayout get() = findViewById(R.id.viewPendingJobsBase)
