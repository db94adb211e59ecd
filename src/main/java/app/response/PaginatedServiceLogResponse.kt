/*
 * Carries one page of work log details with the overall total, compared and hashed by both fields.
 */
package app.response

import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail
import com.google.gson.annotations.SerializedName as ApiField

class PaginatedServiceLogResponse() {
    @ApiField("totalCount")
    var totalCount: Int = 0

    @ApiField("data")
    lateinit var data: List<ContractWorkLogDetail>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedServiceLogResponse) return false

        if (totalCount != other.totalCount) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalCount
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaginatedServiceLogResponse(jobsCount=$totalCount, pageData=$data)"
    }
}
