/*
 * Upload categories, each carrying an integer code; the codes are not contiguous.
 */
package app.request.model

enum class UploadType(val code: Int) {
    JOBS(0),
    UPSELL(1),
    PROFILE(2),
    ADDRESSIMAGE(3),
    CONTRACT_LOG(6),
    EQUIPMENT_IMAGE(9),
    EXPERIENCE_IMAGE(10)
}
