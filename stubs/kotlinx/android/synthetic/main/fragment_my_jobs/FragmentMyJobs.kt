// Stands in for the kotlinx.android.synthetic compiler plugin: the views of fragment_my_jobs that
// com/alvono/ui/myjobs/MyJobsFragment uses.
package kotlinx.android.synthetic.main.fragment_my_jobs

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valbenex.provider.R

/**
 * requireView() throws while the fragment has no view, where the plugin's lookup gives null
 * instead.
 */
val Fragment.tv_my_jobs_active_jobs: TextView get() = requireView().findViewById(R.id.tv_my_jobs_active_jobs)
val Fragment.tv_my_jobs_available_jobs: TextView get() = requireView().findViewById(R.id.tv_my_jobs_available_jobs)
val Fragment.tv_my_jobs_competed_jobs: TextView get() = requireView().findViewById(R.id.tv_my_jobs_competed_jobs)
val Fragment.vp_my_jobs_pager: ViewPager get() = requireView().findViewById(R.id.vp_my_jobs_pager)
val Fragment.rl_my_jobs_map: RelativeLayout get() = requireView().findViewById(R.id.rl_my_jobs_map)
val Fragment.ll_my_jobs_tab_parent: LinearLayout get() = requireView().findViewById(R.id.ll_my_jobs_tab_parent)
