/*
 * Screen contract that presenters call. handleError passes a PMException through unchanged and
 * wraps any other throwable as PMException(-1).
 */
package com.alvono.common

import com.alvono.utils.error.PMException

interface BaseView {
    fun showProgressDialog(message: String? = null)
    fun showError(exception: PMException)
    fun hideProgressDialog()
    fun handleError(it: Throwable) {
        if (it is PMException) showError(it) else showError(PMException(-1))
    }
    fun showToast(message: String)
}
