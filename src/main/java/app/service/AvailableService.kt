/*
 * Describes one offered service bound to JSON keys, with an added flag and optional extra details
 * used to build its label.
 */
package app.service

import com.google.gson.annotations.SerializedName as ApiField

data class AvailableService(
        @ApiField("service_name")
        var serviceName: String,

        @ApiField("service_identifier")
        var serviceIdentifier: String,

        @ApiField("is_added")
        var isAdded: Boolean = false,

        @ApiField("extra_service_details")
        var serviceDetails: ExtraServiceDetails? = null
) {

    /**
     * Only for the "mulch" identifier with a yard size set does this append a line break and the
     * size: size 3 gives serviceName plus "\n 3 Yards", and size 1 gives the singular "\n 1 Yard".
     * Every other case returns serviceName unchanged.
     */
    val displayName: String?
        get() = when (serviceIdentifier) {
            "mulch" -> {
                this.serviceName + (if (this.serviceDetails?.yardSize != null) {
                    if (this.serviceDetails?.yardSize != 1) {
                        "\n ${this.serviceDetails?.yardSize} Yards"
                    } else {
                        "\n 1 Yard"
                    }
                } else {
                    ""
                })
            }
            else -> {
                this.serviceName
            }
        }
}
