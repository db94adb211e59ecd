package com.alvono.utils.extension

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.valbenex.provider.R

fun GoogleMap.applyMapStyle(context: Context) {
    // Only a missing resource is caught, so other failures propagate. The boolean that setMapStyle
    // returns is not checked.
    try {
        // Customise the styling of the base map using a JSON object defined in a raw resource file.
        setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.map_sliver_style_json
                )
        )
    } catch (e: Resources.NotFoundException) {
        // A missing style resource leaves the default map style in place.
    }
}
