/*
 * Gson-mapped trimming details; JSON "haul_away" maps to haulaway, and all fields default to null.
 */
package app.model.trimming

import com.google.gson.annotations.SerializedName as ApiField

data class TrimmingDetails(
    @ApiField("plants") var plants: ArrayList<PlantInfo>? = null,
    @ApiField("haul_away") var haulaway: String? = null,
    @ApiField("diameter") var diameter: String? = null
)
