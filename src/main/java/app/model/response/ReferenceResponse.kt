/*
 * Gson-mapped reference contact with name, phone number and postal address; every field is
 * nullable, mutable and defaults to null.
 */
package app.model.response

import com.google.gson.annotations.SerializedName as ApiField

 data class ReferenceResponse(
    @ApiField("name") var name: String? = null,
    @ApiField("phoneNumber") var phoneNumber: String? = null,
    @ApiField("street") var street: String? = null,
    @ApiField("city") var city: String? = null,
    @ApiField("state") var state: String? = null,
    @ApiField("zip") var zip: String? = null
)
