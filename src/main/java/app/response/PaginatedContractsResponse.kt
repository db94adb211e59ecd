/*
 * Carries one page of contract details plus the total count across all pages, with value equality
 * and hashing over both fields.
 */
package app.response

import app.contract.model.ContractPropertyDetails
import com.google.gson.annotations.SerializedName as ApiField

class PaginatedContractsResponse() {
    @ApiField("totalCount")
    var totalCount: Int = 0

    @ApiField("data")
    var data: List<ContractPropertyDetails>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedContractsResponse) return false

        if (totalCount != other.totalCount) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalCount
        // A null data list hashes as 0, so two responses with the same totalCount and null data
        // stay equal and share a hash.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaginatedContractsResponse(totalCount=$totalCount, pageData=$data)"
    }
}
