/*
 * An unchecked exception carries a numeric code, which getErrorMessage turns into user-facing
 * text. Codes that match a FormErrorCode entry map to fixed form-validation or permission
 * messages. Any other code falls back to the serverError string given at construction. The message
 * property delegates to getErrorMessage, so anything that logs or shows this exception's message
 * gets the same mapped text.
 */
package com.alvono.utils.error

import app.network.error.FormErrorCode

class PMException : RuntimeException {
    private var code: Int
    private var serverError: String

    /**
     * Compares code against each FormErrorCode's code in order and the first match wins; if two
     * entries shared a value, only the earlier branch could be reached.
     */
    fun getErrorMessage(): String {
        return when (code) {
            FormErrorCode.EMAIL_ERROR.code -> {
                "EMAIL not valid"
            }
            FormErrorCode.MOBILE_ERROR.code -> {
                "Mobile number not valid"
            }
            FormErrorCode.NAME_ERROR.code -> {
                "Name can not be blank"
            }
            FormErrorCode.PASSWORD_ERROR.code -> {
                "Password can not be blank"
            }
            FormErrorCode.INVALID_ADDRESS.code -> {
                "Address can not be identified"
            }
            FormErrorCode.COMPANY_NAME_ERROR.code -> {
                "Company name can not be blank"
            }
            FormErrorCode.PLACE_ERROR.code -> {
                "Please add the company address"
            }
            FormErrorCode.PERMISSION_RATIONALE_CAMERA.code -> {
                "Camera permission needed to capture picture!."
            }
            FormErrorCode.PERMISSION_RATIONALE_GALLERY.code -> {
                "Gallery permission needed to pick  an image."
            }
            FormErrorCode.PERMISSION_DENIED_ERROR.code -> {
                "Permission denied. Please change it in the settings screen"
            }
            FormErrorCode.NO_CHECK_SELECTED.code -> {
                "Please select atleast one service to move ahead."
            }
            FormErrorCode.AGREE_TERMS_AND_CONDITION.code -> {
                "Please agree to terms and conditions"
            }
            FormErrorCode.FILE_ERROR.code -> {
                "Please add the photo! "
            }
            FormErrorCode.CHECK_MARK_MISSING.code -> {
                "Please make sure you check all !"
            }
            else -> {
                // Any unmatched code, such as a server status, returns serverError, which is the
                // generic retry text when the caller passes none.
                serverError
            }
        }
    }

    /**
     * Overrides Throwable.message, so here it is never null and always follows code rather than
     * any superclass message.
     */
    override val message: String get() = getErrorMessage()

    fun getServerError(): String {
        return serverError
    }

    /**
     * Without a primary constructor, the superclass is built with no message, so message depends
     * entirely on the override above.
     */
    constructor(code: Int, serverError: String = "Something went wrong, Please try again.") {
        this.code = code
        this.serverError = serverError
    }

    companion object {
        /**
         * 204 is the HTTP No Content status; getNoContentCode returns it for callers that compare
         * codes without naming the constant.
         */
        const val STATUS_CODE_204 = 204

        fun getNoContentCode(): Int {
            return STATUS_CODE_204
        }
    }
}
