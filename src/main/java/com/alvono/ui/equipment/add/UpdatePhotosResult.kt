/*
 * Outcome of a photo update, where Failure carries the message shown in the retry dialog.
 */
package com.alvono.ui.equipment.add

sealed class UpdatePhotosResult {

    object Success : UpdatePhotosResult()

    class Failure(val error: String) : UpdatePhotosResult()
}
