/*
 * Holds optional extra details for a service, every property nullable and defaulting to null. The
 * @field: target places each serialized-name annotation on the backing field.
 */
package app.service

import com.google.gson.annotations.SerializedName as ApiField

data class ExtraServiceDetails (
        @field:ApiField("suggestion")
        val serviceSuggestion: String? = null,

        @field:ApiField("price")
        val suggestedPrice: Double? = null,

        @field:ApiField("property_details")
        val suggestedPropertDetails: String? = null,

        @field:ApiField("date")
        val date: String? = null,

        @field:ApiField("yard_size")
        var yardSize: Int? = null,

        @field:ApiField("property_images")
        var propertyImages: ArrayList<String>? = null
)
