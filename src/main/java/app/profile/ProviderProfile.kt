/*
 * Holds the provider profile as mapped from JSON keys through the SerializedName annotations.
 * Profiles are stored and read back through preferenceManager, and ProfileRepository changes
 * photoUrl in place. All properties are mutable, so equality and hash code follow the current
 * field values rather than the values at creation.
 */
package app.profile

import app.response.PartnerPagesConfigurationResponse
import com.google.gson.annotations.SerializedName as ApiField

class ProviderProfile {
    @ApiField("id")
    var id: String? = null

    @ApiField("worker_name")
    var workerName: String? = null

    @ApiField("email")
    var email: String? = null

    /**
     * Starts at 0, and the flags below start at false, so a profile made with the no-arg
     * constructor has these values until they are set.
     */
    @ApiField("radius")
    var radius: Int = 0

    @ApiField("phone_number")
    var phoneNumber: String? = null

    @ApiField("average_rating")
    var averageRating: String? = null

    @ApiField("central_address")
    var centralAddress: String? = null

    @ApiField("company_name")
    var companyName: String? = null

    @ApiField("photo_url")
    var photoUrl: String? = null

    @ApiField("zip")
    var zipCode: String? = null

    @ApiField("address_city")
    var addressCity: String? = null

    @ApiField("is_mowz")
    var mowz: Boolean = false

    @ApiField("is_leavz")
    var leavz: Boolean = false

    @ApiField("is_valbenex")
    var valbenex: Boolean = false

    @ApiField("isAdmin")
    var isAdmin: Boolean = false

    @ApiField("show_contract")
    var showContract: Boolean = false

    @ApiField("auto_route")
    var autoRoute: Boolean = false

    @ApiField("banner_text")
    var bannerText: String? = null

    @ApiField("partner_page_configurations")
    var partnerPageConfiguration: PartnerPagesConfigurationResponse? = null

    @ApiField("selected_services")
    var selectedServices: String? = null

    /**
     * Bound to the JSON key "services" and read as a Boolean.
     */
    @ApiField("services")
    var shouldNotShowProfile: Boolean = false

    /**
     * Compares all 21 properties in declaration order. Any difference, including null against a
     * value, makes the profiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: equal with no field checks.
        if (this === other) return true
        // An is-check, not a class check, so an instance of a subclass can still compare equal.
        if (other !is ProviderProfile) return false

        if (id != other.id) return false
        if (workerName != other.workerName) return false
        if (email != other.email) return false
        if (radius != other.radius) return false
        if (phoneNumber != other.phoneNumber) return false
        if (averageRating != other.averageRating) return false
        if (centralAddress != other.centralAddress) return false
        if (companyName != other.companyName) return false
        if (photoUrl != other.photoUrl) return false
        if (zipCode != other.zipCode) return false
        if (addressCity != other.addressCity) return false
        if (mowz != other.mowz) return false
        if (leavz != other.leavz) return false
        if (valbenex != other.valbenex) return false
        if (isAdmin != other.isAdmin) return false
        if (showContract != other.showContract) return false
        if (autoRoute != other.autoRoute) return false
        if (bannerText != other.bannerText) return false
        // Uses PartnerPagesConfigurationResponse's own equals, so this line is only as strict as
        // that type's equality.
        if (partnerPageConfiguration != other.partnerPageConfiguration) return false
        if (selectedServices != other.selectedServices) return false
        if (shouldNotShowProfile != other.shouldNotShowProfile) return false

        return true
    }

    /**
     * Combines the same 21 fields as equals, multiplying by 31 at each step. A null contributes 0
     * and a flag contributes 1 or 0. For example, a freshly built profile with every field null, 0
     * or false stays at 0 through every step and hashes to 0. Because the fields are mutable, a
     * profile changed after it is put in a hash-based collection can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (workerName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        // radius is added directly as an Int; overflow from the repeated multiplying wraps around
        // silently.
        result = 31 * result + radius
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (centralAddress?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (addressCity?.hashCode() ?: 0)
        result = 31 * result + (if (mowz) 1 else 0)
        result = 31 * result + (if (leavz) 1 else 0)
        result = 31 * result + (if (valbenex) 1 else 0)
        result = 31 * result + (if (isAdmin) 1 else 0)
        result = 31 * result + (if (showContract) 1 else 0)
        result = 31 * result + (if (autoRoute) 1 else 0)
        result = 31 * result + (bannerText?.hashCode() ?: 0)
        result = 31 * result + (partnerPageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (selectedServices?.hashCode() ?: 0)
        result = 31 * result + (if (shouldNotShowProfile) 1 else 0)
        return result
    }

    /**
     * Prints every field, including email and phone number. A few labels differ from the property
     * names (workername, avgrating, is_Admin, selectedService, shouldnotShowProfile), so search
     * output by these labels.
     */
    override fun toString(): String {
        return "ProviderProfile(id=$id, workername=$workerName, email=$email, radius=$radius, phoneNumber=$phoneNumber, " +
                "avgrating=$averageRating, centralAddress=$centralAddress, companyName=$companyName, photoUrl=$photoUrl, " +
                "zipCode=$zipCode, addressCity=$addressCity, mowz=$mowz, leavz=$leavz, valbenex=$valbenex, is_Admin=$isAdmin, " +
                "showContract=$showContract, autoRoute=$autoRoute, bannerText=$bannerText, " +
                "partnerPageConfiguration=$partnerPageConfiguration, selectedService=$selectedServices, " +
                "shouldnotShowProfile=$shouldNotShowProfile)"
    }
}
