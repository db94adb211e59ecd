package com.alvono.ui.myjobs.activejobs.adapter

import androidx.annotation.ColorRes

/**
 * A job section's title, drawn in textColor (a colour resource) at textSize sp.
 */
data class SectionHeader(
    @ColorRes val textColor: Int,
    val textSize: Int,
    val name: String
)
