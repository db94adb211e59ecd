package com.alvono.data.flexibleitem.jobdetails

import com.alvono.common.model.JobAddress

/**
 * One answer or task of a close-out checklist. tempId tells the answers apart; address is set when
 * the row stands for a contract address.
 */
data class CheckableItem(
    var isChecked: Boolean,
    val text: String,
    val tempId: Int
) {
    var address: JobAddress? = null
}
