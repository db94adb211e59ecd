/*
 * Holds the partner pages settings read from JSON and gives them value equality and hashing over
 * all four fields.
 */
package app.response

import com.google.gson.annotations.SerializedName as ApiField

class PartnerPagesConfigurationResponse() {
    /**
     * Returns if the partner pages are enabled for the user
     */
    @ApiField("enabled")
    var enabled: Boolean? = null

    /**
     * Filled from the JSON key show_my_photo; it is null rather than false when that key is
     * absent, so callers must tell the three states apart.
     */
    @ApiField("show_my_photo")
    var photoEnabled: Boolean? = null

    @ApiField("website_url")
    var websiteUrl: String? = null

    @ApiField("message")
    var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerPagesConfigurationResponse) return false

        if (enabled != other.enabled) return false
        if (photoEnabled != other.photoEnabled) return false
        if (websiteUrl != other.websiteUrl) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash starts from enabled and folds in each later field in declaration order, using 0 for
        // any null, so an instance with every field null hashes to 0.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (photoEnabled?.hashCode() ?: 0)
        result = 31 * result + (websiteUrl?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PartnerPagesConfigurationResponse(enabled=$enabled, isPhotoEnabled=$photoEnabled, url=$websiteUrl, message=$message)"
    }
}
