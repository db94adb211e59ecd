/*
 * Sealed state type whose only case, Default, carries no data.
 */
package com.alvono.ui.closeout.closeoutinstruction

sealed class CloseOutInstructionState {
    class Default : CloseOutInstructionState()
}
