/*
 * Describes one contract property as read from JSON by Gson: job fields, lists of contract
 * details, notes, closeout requirements, work logs and addresses, plus two reassignable lists of
 * locally chosen photos and address ids. Equality, hash and text form cover all fourteen
 * properties, so two instances match only when every list matches element by element.
 */
package app.contract.model

import app.contract.model2.TitleDescription
import com.google.gson.annotations.SerializedName as ApiField
import com.alvono.common.model.JobAddress
import com.alvono.data.db.dbmodel.contracts.ContractDetail
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail

/**
 * Only id is non-null, and the last two properties have no ApiField name and are the only ones
 * that can be reassigned after construction.
 */
class ContractPropertyDetails(
    @field:ApiField(value = "id") val id: String,
    @field:ApiField("name")
    val name: String?,
    @field:ApiField("services")
    val services: String?,
    @field:ApiField("jobName")
    val jobName: String?,
    @field:ApiField("jobIcon")
    val jobIcon: String?,
    @field:ApiField("isSingleAddressSelection")
    val singleAddressSelection: Boolean?,
    @field:ApiField("jobType")
    val jobType: String?,
    @field:ApiField("contractDetails")
    val contractDetails: List<ContractDetail>?,

    @field:ApiField(value = "contractNotes")
    val contractNotes: List<ContractNotesDetails>?,

    @field:ApiField(value = "closeoutRequirements")
    val closeoutRequirements: List<TitleDescription>?,

    @field:ApiField(value = "workLogs")
    val workLogs: List<ContractWorkLogDetail>?,

    @field:ApiField(value = "addresses")
    val addresses: List<JobAddress>?,

    var localPhotoSelected: List<String>?,
    var localSelectedAddressIds: List<String>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ContractPropertyDetails) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (services != other.services) return false
        if (jobName != other.jobName) return false
        if (jobIcon != other.jobIcon) return false
        if (singleAddressSelection != other.singleAddressSelection) return false
        if (jobType != other.jobType) return false
        // List equality compares elements in order, so the result depends on the equals of
        // ContractDetail and the other element types.
        if (contractDetails != other.contractDetails) return false
        if (contractNotes != other.contractNotes) return false
        if (closeoutRequirements != other.closeoutRequirements) return false
        if (workLogs != other.workLogs) return false
        if (addresses != other.addresses) return false
        // The local selections take part in equality, so reassigning either one can change whether
        // two instances are equal.
        if (localPhotoSelected != other.localPhotoSelected) return false
        if (localSelectedAddressIds != other.localSelectedAddressIds) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each property with the factor 31, using 0 for null; with id
        // "a" and everything else null, the result is "a".hashCode() times 31 to the 13th power,
        // wrapping in Int arithmetic.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (jobIcon?.hashCode() ?: 0)
        result = 31 * result + (singleAddressSelection?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (contractDetails?.hashCode() ?: 0)
        result = 31 * result + (contractNotes?.hashCode() ?: 0)
        result = 31 * result + (closeoutRequirements?.hashCode() ?: 0)
        result = 31 * result + (workLogs?.hashCode() ?: 0)
        result = 31 * result + (addresses?.hashCode() ?: 0)
        // Because these reassignable lists feed the hash, an instance whose local selections
        // change while it is stored in a HashSet or used as a HashMap key can no longer be found
        // there.
        result = 31 * result + (localPhotoSelected?.hashCode() ?: 0)
        result = 31 * result + (localSelectedAddressIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels isSingleAddressSelection and type differ from the property names
        // singleAddressSelection and jobType.
        return "ContractPropertyDetails(id=$id, name=$name, services=$services, jobName=$jobName, jobIcon=$jobIcon, " +
            "isSingleAddressSelection=$singleAddressSelection, type=$jobType, " +
            "contractDetails=$contractDetails, contractNotes=$contractNotes, " +
            "closeoutRequirements=$closeoutRequirements, workLogs=$workLogs, " +
            "addresses=$addresses, localPhotoSelected=$localPhotoSelected, " +
            "localSelectedAddressIds=$localSelectedAddressIds)"
    }
}
