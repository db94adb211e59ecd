package app.job

import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName as c_2

class Job {

	@c_2("id") // job ID
	private var id: String? = null

	@c_2("short_id") // short job ID
	private var shortId: String? = null

	@c_2("name") // job name
	private var name: String? = null

	@c_2("price")
	private var price: Number? = null

	@c_2("scheduled_date")
	private var scheduledDate: String? = null

	@c_2("info") // job info
	private var info: String? = null

	@c_2("addons")
	private var addons: String? = null

	@c_2("additional_info")
	private var additionalInfo: String? = null

	@c_2("type")
	private var type: Int = 0 // job type

	@c_2("state")
	private var state: Int = 0

	@c_2("notes")
	private var notes: String? = null

	@c_2("disclaimer_text")
	private var disclaimerText: String? = null

	@c_2("is_recommended")
	private var isRecommended: Boolean? = null

	@c_2("style")
	private var style: JobStyle? = null

	@c_2("is_custom")
	private var isCustom: Boolean = false

	@c_2("address")
	private var address: JobAddress? = null

	@c_2("eta")
	private var eta: JobEta? = null

	fun getAddons() = addons

	fun getAdditionalInfo() = additionalInfo

	fun getAddress(): JobAddress? = address

	fun getDisclaimerText() = disclaimerText

	fun getEta(): JobEta? = eta

	fun getId(): String? = id

	fun getInfo(): String? = info

	/**
	 * Unmatched codes map to UNDEFINED; the default 0 reads as CREATED.
	 */
	fun getState(): JobState = JobState.values().firstOrNull { it.getCode() == state } ?: JobState.UNDEFINED

	/**
	 * Any type code matching no JobType.apiCode falls back to JobType.UNDEFINED.
	 */
	fun getType(): JobType = JobType.values().find { it.apiCode == type } ?: JobType.UNDEFINED

	/**
	 * Every type other than LEAVZ or MOWZ, UNDEFINED included, gets the valbenex pin.
	 */
	fun getMapPinDrawable(): Int {
		return when (getType()) {
			JobType.LEAVZ -> R.drawable.circle_leavz_map_pin
			JobType.MOWZ -> R.drawable.circle_mowz_map_pin
			else -> R.drawable.circle_valbenex_map_pin
		}
	}

	fun getPrice(): Number? = price

	fun getScheduledDate(): String? = scheduledDate

	fun getName() = name

	fun getStyle(): JobStyle? {
		return style
	}

	/**
	 * False for both a null and an empty addons string.
	 */
	fun hasAddons() = !addons.isNullOrEmpty()

	fun isCustom(): Boolean {
		return isCustom
	}

	/**
	 * Returns the same value as isCustom().
	 */
	fun isCustomJob(): Boolean {
		return isCustom
	}

	fun getRecommended(): Boolean? {
		return isRecommended
	}

}
