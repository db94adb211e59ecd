/*
 * Creates a new fragment for each pager position: 0 is active jobs, 1 is available jobs and 2 is
 * completed jobs. Any other position gets an empty Fragment, so a pageCount above 3 shows blank
 * pages.
 */
package com.alvono.ui.myjobs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alvono.ui.myjobs.activejobs.view.ActiveJobsFragment
import com.alvono.ui.myjobs.availableJobs.view.AvailableJobsFragment
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobsFragment

class MyJobsPagerAdapter(fm: FragmentManager, private var pageCount: Int) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ActiveJobsFragment()
            1 -> AvailableJobsFragment()
            2 -> CompletedJobsFragment()
            else ->  Fragment()
        }
    }
}
