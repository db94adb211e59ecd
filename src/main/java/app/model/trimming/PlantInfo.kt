package app.model.trimming

import com.google.gson.annotations.SerializedName as ApiField

/**
 * One plant of a trimming job, as listed under "plants" in TrimmingDetails.
 */
data class PlantInfo(
    @ApiField("name") var name: String? = null,
    @ApiField("scientific_name") var scientificName: String? = null,
    @ApiField("family") var family: String? = null,
    @ApiField("growth") var growth: String? = null,
    @ApiField("notes") var notes: String? = null
)
