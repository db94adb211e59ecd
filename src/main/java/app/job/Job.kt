/*
 * Gson-filled model of one job as sent by the server, with the raw fields kept private behind
 * getters. State and type arrive as integers and become JobState and JobType values only when
 * read. Unknown codes fall back to UNDEFINED instead of throwing. The type also picks the map pin
 * drawable. Style, address and ETA are parsed into their own nested classes.
 */
package app.job

import com.valbenex.common.base.JobType
import com.valbenex.provider.R
import com.alvono.common.model.JobAddress
import com.google.gson.annotations.SerializedName

class Job {

	@SerializedName("id") // job ID
	private var id: String? = null

	@SerializedName("short_id") // short job ID
	private var shortId: String? = null

	@SerializedName("name") // job name
	private var name: String? = null

	@SerializedName("price")
	private var price: Number? = null

	@SerializedName("scheduled_date")
	private var scheduledDate: String? = null

	@SerializedName("info") // job info
	private var info: String? = null

	@SerializedName("addons")
	private var addons: String? = null

	@SerializedName("additional_info")
	private var additionalInfo: String? = null

	@SerializedName("type")
	private var type: Int = 0 // job type

	@SerializedName("state")
	private var state: Int = 0

	@SerializedName("notes")
	private var notes: String? = null

	@SerializedName("disclaimer_text")
	private var disclaimerText: String? = null

	@SerializedName("is_recommended")
	private var isRecommended: Boolean? = null

	@SerializedName("style")
	private var style: JobStyle? = null

	@SerializedName("is_custom")
	private var isCustom: Boolean = false

	@SerializedName("address")
	private var address: JobAddress? = null

	@SerializedName("eta")
	private var eta: JobEta? = null

	fun getAddons() = addons

	fun getAdditionalInfo() = additionalInfo

	fun getAddress(): JobAddress? = address

	fun getDisclaimerText() = disclaimerText

	fun getEta(): JobEta? = eta

	fun getId(): String? = id

	fun getInfo(): String? = info

	/**
	 * Scans the enum for a matching code. For example, a stored 8 yields PROCESSING, while 6
	 * matches nothing and yields UNDEFINED.
	 */
	fun getState(): JobState = JobState.values().firstOrNull { it.getCode() == state } ?: JobState.UNDEFINED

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

	fun isCustomJob(): Boolean {
		return isCustom
	}

	fun getRecommended(): Boolean? {
		return isRecommended
	}

}
