/*
 * Turns the provider profile from ProfileFetcher into the six rows of the profile screen. Each
 * fetch call runs execute once and maps every profile the stream emits to a new list, in the fixed
 * order company, phone, email, services, then two link rows with no value.
 */
package app.profile.options

import app.profile.ProfileOptions
import app.profile.ProviderProfile
import com.valbenex.provider.R
import io.reactivex.Observable
import uploads.ProfileFetcher

/**
 * The rows of the profile screen, built from the freshly fetched provider profile.
 */
class GetProfileOptions(private val profileFetcher: ProfileFetcher) {

    /**
     * Each row carries its kind's code as its id; the codes run 1 to 6 in the same order toOptions
     * builds the rows.
     */
    enum class ProfileOptionKind(val code: Int) {
        COMPANY_FIELD(1),
        NUMBER_FIELD(2),
        EMAILFIELD(3),
        SERVICS(4),
        DIRECT_DEPOSIT(5),
        THIMBLE(6)
    }

    fun fetch(): Observable<ArrayList<ProfileOptions>> = profileFetcher.execute().map { toOptions(it) }

    /**
     * Profile fields are passed through as they are, so a null company, phone, email or services
     * value reaches the screen as null; the services row gets an edit icon and the last two rows
     * an open icon.
     */
    private fun toOptions(profile: ProviderProfile) = arrayListOf(
        ProfileOptions(ProfileOptionKind.COMPANY_FIELD.code, "Company", R.drawable.ic_profile_company, profile.companyName),
        ProfileOptions(ProfileOptionKind.NUMBER_FIELD.code, "Phone number", R.drawable.ic_profile_phone, profile.phoneNumber),
        ProfileOptions(ProfileOptionKind.EMAILFIELD.code, "Email", R.drawable.ic_profile_email, profile.email),
        ProfileOptions(ProfileOptionKind.SERVICS.code, "Services", R.drawable.ic_profile_services, profile.selectedServices, R.drawable.ic_profile_edit),
        ProfileOptions(ProfileOptionKind.DIRECT_DEPOSIT.code, "Direct deposit", R.drawable.ic_profile_direct_deposit, null, R.drawable.ic_profile_open),
        ProfileOptions(ProfileOptionKind.THIMBLE.code, "Thimble insurance", R.drawable.ic_profile_thimble, null, R.drawable.ic_profile_open)
    )
}
