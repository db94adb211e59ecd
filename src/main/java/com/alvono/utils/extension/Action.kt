/*
 * Declares a single no-argument callback that implementers run through perform.
 */
package com.alvono.utils.extension

interface Action {
    fun perform()
}
