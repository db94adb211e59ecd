package com.alvono.ui.myjobs

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvono.base.AppHost
import com.valbenex.provider.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reading and touching the My Jobs screens in the tests of this package. */
object MyJobsScreen {

    /** The texts a view shows, its own and its shown children's, in layout order. */
    fun texts(view: View?): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return texts
    }

    /** The page fragment of the given type that My Jobs' pager holds. */
    inline fun <reified T : Fragment> page(myJobs: Fragment): T = myJobs.childFragmentManager.fragments.filterIsInstance<T>().first()

    /** Taps one of My Jobs' tabs (R.id.tv_my_jobs_...), settled. */
    fun tab(myJobs: Fragment, id: Int) {
        myJobs.requireView().findViewById<View>(id).performClick()
        AppHost.settle(3000)
    }

    /** The laid-out row of the list that shows the text. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.startsWith(text) } }

    /** Swipes a row of the list to the left with the finger, as far as 80% of the list's width. */
    fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val x = list.width * 0.9f
        val start = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, x - list.width * 0.08f * i, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 240, MotionEvent.ACTION_UP, x - list.width * 0.8f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppHost.settle()
    }

    val ACTIVE = R.id.tv_my_jobs_active_jobs
    val AVAILABLE = R.id.tv_my_jobs_available_jobs
    val COMPLETED = R.id.tv_my_jobs_competed_jobs
}
