package app.location

/**
 * Gives access to the device's location; LocationServiceImpl holds the LocationManager.
 */
interface LocationService
