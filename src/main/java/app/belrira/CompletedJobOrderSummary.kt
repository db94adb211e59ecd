package app.belrira

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable. Price is a Number, so whole and decimal values both fit.
 */
data class CompletedJobOrderSummary(
        @c_2("name")
        var name: String?,
        @c_2("price")
        var price: Number?,
        @c_2("description")
        var description: String?
)
