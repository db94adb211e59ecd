/*
 * Gson-mapped coverage area holding a zip code and a radius.
 */
package app.model.response

import com.google.gson.annotations.SerializedName as ApiField

data class CoverageRequestResponse(
        @ApiField("zip") val zip: String?,
        @ApiField("radius") private val radius: Int
) {
    /**
     * A radius of 0 becomes 1.0f; any other value converts directly, e.g. 5 gives 5.0f.
     */
    val radiusValue get():Float {
        radius.run {
            return if(this == 0) {
                1.0f
            }else {
                radius.toFloat()
            }
        }
    }


}
