/*
 * Numeric codes naming which form field, permission rationale or required check failed, numbered 2
 * through 16 with no gaps or repeats.
 */
package app.network.error

enum class FormErrorCode(val code: Int) {
    EMAIL_ERROR(2),
    MOBILE_ERROR(3),
    NAME_ERROR(4),
    PASSWORD_ERROR(5),
    PHOTO_ERROR(6),
    PERMISSION_DENIED_ERROR(7),
    INVALID_ADDRESS(8),
    COMPANY_NAME_ERROR(9),
    PLACE_ERROR(10),
    FILE_ERROR(11),
    PERMISSION_RATIONALE_CAMERA(12),
    PERMISSION_RATIONALE_GALLERY(13),
    NO_CHECK_SELECTED(14),
    AGREE_TERMS_AND_CONDITION(15),
    CHECK_MARK_MISSING(16)
}
