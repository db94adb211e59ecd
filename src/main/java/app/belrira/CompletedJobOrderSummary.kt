/*
 * Gson model of a completed job's order summary; every field is nullable, so absent keys leave
 * null.
 */
package app.belrira

import com.google.gson.annotations.SerializedName

data class CompletedJobOrderSummary(
        @SerializedName("name")
        var name: String?,
        @SerializedName("price")
        var price: Number?,
        @SerializedName("description")
        var description: String?
)
