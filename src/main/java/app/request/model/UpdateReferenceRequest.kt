/*
 * Gson body of a reference's name, phone and address fields, each nullable and serialized under a
 * key of the same name.
 */
package app.request.model

import com.google.gson.annotations.SerializedName as ApiField

data class UpdateReferenceRequest(
    @ApiField("name") val name: String?,
    @ApiField("phoneNumber") val phoneNumber: String?,
    @ApiField("street") val street: String?,
    @ApiField("city") val city: String?,
    @ApiField("state") val state: String?,
    @ApiField("zip") val zip: String?
)
