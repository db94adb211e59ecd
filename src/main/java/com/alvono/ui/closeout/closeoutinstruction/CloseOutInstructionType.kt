/*
 * Lists the close-out instruction steps. Each step carries a fixed integer code from 0 to 10, in
 * declaration order, and @Keep keeps the enum through code shrinking.
 */
package com.alvono.ui.closeout.closeoutinstruction

import androidx.annotation.Keep

@Keep
enum class CloseOutInstructionType(val type: Int) {
    BEFORE_PHOTOS_START(0),
    BEFORE_PHOTOS_COMPLETE(1),
    AFTER_PHOTOS_START(2),
    AFTER_PHOTOS_COMPLETE(3),
    CLOSEOUT_REPORT_CHECK_LIST(4),
    VIOLATION_QUESTION(5),
    DAMAGE_QUESTION(6),
    AERIAL_PHOTOGRAPHY(7),
    CONTRACT_CLOSEOUT_ADDRESS_LIST(8),
    CONTRACT_CLOSEOUT_FINALISE(9),
    AFTER_CONTRACT_UPLOAD(10)
}
