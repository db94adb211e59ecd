/*
 * Implements LocationService around a held LocationManager and adds no members of its own.
 */
package app.location

import android.location.LocationManager

class LocationServiceImpl(
    private val locationManager: LocationManager,
) : LocationService {

}
