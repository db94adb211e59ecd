package app.request.model

import json.ApiField

/**
 * Every field is nullable, so a partial reference can be built.
 */
data class UpdateReferenceRequest(
    @ApiField("name") val name: String?,
    @ApiField("phoneNumber") val phoneNumber: String?,
    @ApiField("street") val street: String?,
    @ApiField("city") val city: String?,
    @ApiField("state") val state: String?,
    @ApiField("zip") val zip: String?
)
