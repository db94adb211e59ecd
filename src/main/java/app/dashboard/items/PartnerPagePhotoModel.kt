/*
 * Holds the photo path a PartnerPagePhotoItem shows; null means none.
 */
package app.dashboard.items

data class PartnerPagePhotoModel(
    var profilePicturePath: String?
)
