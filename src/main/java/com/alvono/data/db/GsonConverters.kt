/*
 * Supplies Room with TypeConverters that store nested objects, lists and maps as JSON text
 * columns. Each toJson method has a matching from method for the same type. List and map readers
 * pass a TypeToken subclass so Gson keeps the generic element type. Every call creates a fresh
 * Gson with default settings, so JSON keys come from @SerializedName annotations on the model
 * classes where they exist.
 */
package com.alvono.data.db

import androidx.room.TypeConverter
import app.contract.model.ContractNotesDetails
import app.contract.model2.Eta
import app.contract.model2.InfoData
import app.contract.model2.Notes
import app.contract.model2.PhotoKey
import app.contract.model2.TitleDescription
import app.job.JobStyle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvono.common.model.JobAddress
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import java.util.HashMap

class GsonConverters {

    @TypeConverter
    fun toTitleDescriptionListJson(
        list: List<TitleDescription>?
    ): String {

        // Gson writes a null input as the text "null", not as a SQL NULL.
        // fromTitleDescriptionListJson reads that text back as null.
        return Gson().toJson(list)

    }

    @TypeConverter
    fun toTitleDescriptionJson(
        titleDescription: TitleDescription?
    ): String {

        return Gson().toJson(titleDescription)

    }

    /**
     * Without the captured List<JobAddress> type, Gson would fill the list with generic maps
     * instead of JobAddress objects.
     */
    @TypeConverter
    fun fromAddressListJson(addresses: String): List<JobAddress>? {
        val token = JobAddressListToken()
        return Gson().fromJson(addresses, token.type)

    }

    @TypeConverter
    fun addressListToJson(
        addresses: List<JobAddress>?
    ): String {

        return Gson().toJson(addresses)

    }

    @TypeConverter
    fun addressToJson(
        address: JobAddress
    ): String {

        // Keys come from the @ApiField names, so the private timezone field is stored under
        // "timeZone". The derived timeZone property has no backing field and is not written.
        return Gson().toJson(address)

    }

    @TypeConverter
    fun contractDetailListToJson(
        list: List<ContractDetail>?
    ): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun contractNoteListToJson(
        list: List<ContractNotesDetails>?
    ): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun workLogListToJson(
        list: List<ContractWorkLogDetail>?
    ): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun titleDescriptionMapToJson(
        titleDescriptionHash: HashMap<String, TitleDescription>?
    ): String {

        return Gson().toJson(titleDescriptionHash)

    }

    @TypeConverter
    fun contractSummaryListToJson(
        list: List<InfoData>?
    ): String {

        return Gson().toJson(list)

    }

    @TypeConverter
    fun etaToJson(
        eta: Eta?
    ): String {

        return Gson().toJson(eta)

    }

    @TypeConverter
    fun jobStyleToJson(
        style: JobStyle?
    ): String {

        return Gson().toJson(style)

    }

    @TypeConverter
    fun fromJobAddressJson(address: String): JobAddress {

        // This reads the JSON produced by addressToJson back into a JobAddress using the same
        // field names.
        return Gson().fromJson(address, JobAddress::class.java)

    }

    @TypeConverter
    fun fromContractDetailListJson(listContractDetailJson: String): List<ContractDetail>? {

        val token = ContractDetailListToken()

        return Gson().fromJson(listContractDetailJson, token.type)

    }

    @TypeConverter
    fun fromContractNoteListJson(listContractNotesDetails: String): List<ContractNotesDetails>? {

        val token = ContractNoteListToken()

        return Gson().fromJson(listContractNotesDetails, token.type)

    }

    @TypeConverter
    fun fromWorkLogListJson(listContractWorkLogDetail: String): List<ContractWorkLogDetail>? {

        val token = WorkLogListToken()

        return Gson().fromJson(listContractWorkLogDetail, token.type)

    }

    /**
     * The parameter is nullable. Gson returns null for a null JSON string, so a NULL column maps
     * to a null list.
     */
    @TypeConverter
    fun fromContractSummaryListJson(json: String?): List<InfoData>? {

        val token = ContractSummaryListToken()

        return Gson().fromJson(json, token.type)

    }

    @TypeConverter
    fun fromEtaJson(etaJson: String): Eta? {

        return Gson().fromJson(etaJson, Eta::class.java)

    }

    @TypeConverter
    fun fromJobStyleJson(style: String): JobStyle? {

        return Gson().fromJson(style, JobStyle::class.java)

    }

    @TypeConverter
    fun fromContractNotesJson(json: String?): Notes? {

        // Pairs with contractNotesToJson. Notes is a plain class, so no TypeToken is needed.
        return Gson().fromJson(json, Notes::class.java)

    }

    @TypeConverter
    fun fromTitleDescriptionMapJson(json: String?): HashMap<String, TitleDescription>? {

        val token = TitleDescriptionMapToken()

        // The token names HashMap, so Gson returns a HashMap with TitleDescription values rather
        // than generic maps.
        return Gson().fromJson(json, token.type)

    }

    @TypeConverter
    fun fromStringListJson(json: String?): List<String>? {

        val token = StringListToken()

        return Gson().fromJson(json, token.type)

    }

    @TypeConverter
    fun fromTitleDescriptionListJson(json: String?): List<TitleDescription>? {

        val token = TitleDescriptionListToken()

        return Gson().fromJson(json, token.type)

    }

    @TypeConverter
    fun fromPhotoKeyListJson(listPhotoKeyJson: String): List<PhotoKey>? {

        val token = PhotoKeyListToken()

        return Gson().fromJson(listPhotoKeyJson, token.type)

    }

    @TypeConverter
    fun fromTitleDescriptionJson(json: String?): TitleDescription? {

        return Gson().fromJson(json, TitleDescription::class.java)

    }

    @TypeConverter
    fun contractNotesToJson(notes: Notes?): String {

        return Gson().toJson(notes)

    }

    @TypeConverter
    fun photoKeyListToJson(list: List<PhotoKey>?): String {

        return Gson().toJson(list)

    }

    @TypeConverter
    fun stringListToJson(list: List<String>?): String {

        return Gson().toJson(list)

    }

    /**
     * Each subclass fixes its generic argument at compile time, so token.type reports the full
     * parameterized type. The matching from method creates a new token on every call.
     */
    class JobAddressListToken : TypeToken<List<JobAddress>>()

    class ContractDetailListToken : TypeToken<List<ContractDetail>>()

    class ContractNoteListToken : TypeToken<List<ContractNotesDetails>>()

    class WorkLogListToken : TypeToken<List<ContractWorkLogDetail>>()

    class ContractSummaryListToken : TypeToken<List<InfoData>>()

    class TitleDescriptionMapToken : TypeToken<HashMap<String, TitleDescription>>()

    class StringListToken : TypeToken<List<String>>()

    class TitleDescriptionListToken : TypeToken<List<TitleDescription>>()

    class PhotoKeyListToken : TypeToken<List<PhotoKey>>()

}
