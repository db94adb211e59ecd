/*
 * A Section of the sectioned adapter that keeps its own job list, binding each row through
 * JobViewHolder and the header through SectionViewHolder. removeItem and addItem change only that
 * list and notify no adapter themselves.
 */
package com.alvono.ui.myjobs.activejobs.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.job.Job
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * One titled section of job rows in a SectionedRecyclerViewAdapter, added under sectionTag.
 */
class JobSectionAdapter(
    jobs: ArrayList<Job>?,
    private val header: SectionHeader,
    private val onItemClick: (job: Job) -> Unit,
    private val onActionClick: ((job: Job) -> Unit)?,
    parameters: SectionParameters,
    val sectionTag: String,
    private val isJobActive: Boolean
) : Section(parameters) {

    /**
     * A null list becomes an empty one, so the section reports zero items. A non-null list is
     * kept, not copied, so changes made here also show in the caller's list.
     */
    private val jobs: ArrayList<Job> = jobs ?: ArrayList()

    /**
     * Positions count within this section, not the whole RecyclerView. An out-of-range position
     * throws.
     */
    fun getItem(position: Int): Job = jobs[position]

    fun removeItem(position: Int) {
        jobs.removeAt(position)
    }

    fun addItem(job: Job, position: Int) {
        jobs.add(position, job)
    }

    override fun getContentItemsTotal(): Int = jobs.size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder =
        JobViewHolder(view, onItemClick, onActionClick)

    /**
     * isJobActive is the same for every row in the section.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JobViewHolder).bindJob(jobs[position], isJobActive)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = SectionViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as SectionViewHolder).bindSection(header)
    }
}
