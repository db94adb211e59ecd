/*
 * Lets an Activity pick a gallery image through RxPaparazzo and get a single device location.
 * fetchLocation first reads the fused provider's last known location. If that task fails or gives
 * null, requestLocationUpdates checks location settings, starts high-accuracy updates, delivers
 * the first fix and then removes the updates. A lifecycle callback registered on the Application
 * removes pending updates if the Activity is destroyed first. Settings failures go to
 * onLocationTurnedOff.
 */
package com.alvono.utils.extension

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import timber.log.Timber

/**
 * Picking runs on the io scheduler and each Response is observed on the main thread, so
 * subscribers may touch views directly.
 */
fun Activity.observeImagePicker(): Observable<Response<Activity, FileData>> =
  RxPaparazzo.single(this)
    .usingGallery()
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun Activity.fetchLocation(
  onLocationFetched: (location: Location) -> Unit,
  onLocationTurnedOff: (ex: Exception) -> Unit
) {
  val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

  // Either permission is enough; if neither is granted the function returns without calling either
  // callback, so the caller gets no signal.
  if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    || ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
  ) {
    fusedLocationClient.lastLocation.addOnCompleteListener {
      onLocationResult(
        it,
        fusedLocationClient,
        onLocationFetched,
        onLocationTurnedOff
      )
    }
  }
}

private fun Activity.onLocationResult(
  it: Task<*>,
  fusedLocationClient: FusedLocationProviderClient,
  onLocationFetched: (location: Location) -> Unit,
  onLocationTurnedOff: (ex: Exception) -> Unit
) {
  // A failed task and a null last location are handled alike: both fall through to a fresh request
  // for updates.
  if (it.isSuccessful) {
    if (it.result == null) {
      requestLocationUpdates(fusedLocationClient, onLocationFetched, onLocationTurnedOff)
    } else {
      onLocationFetched(it.result as Location)

    }
  } else {
    requestLocationUpdates(fusedLocationClient, onLocationFetched, onLocationTurnedOff)

  }
}

fun Activity.requestLocationUpdates(
  fusedLocationClient: FusedLocationProviderClient,
  onLocationFetched: (location: Location) -> Unit,
  onLocationTurnedOff: (ex: Exception) -> Unit
) {
  // Declared lateinit because locationCallback, built first, unregisters it; it is assigned before
  // any update can arrive, since updates are requested only after the settings check that follows
  // registration.
  lateinit var lifecycleCallbacks: Application.ActivityLifecycleCallbacks
  val locationCallback: LocationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      super.onLocationResult(locationResult)
      Timber.d("TESTLocation callback ${locationResult?.lastLocation}")
      var location = locationResult?.lastLocation
      if (location != null) {
        onLocationFetched(location)
      }
      // Removing updates after the first result makes this a one-shot fetch; a result with a null
      // lastLocation also ends the request, without calling either callback.
      fusedLocationClient.removeLocationUpdates(this)
      application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)

    }
  }

  // Updates still pending when this Activity is destroyed are removed.
  lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
      // The callback is registered on the Application and so hears about every Activity; only this
      // Activity's destruction stops the updates.
      if (activity === this@requestLocationUpdates) {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        application.unregisterActivityLifecycleCallbacks(this)
      }
    }
  }
  application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

  val locationRequest =
    LocationRequest().apply {
      // Updates are asked for every 10000 ms, after at least 100 m of movement, at high accuracy;
      // the callback above stops after its first result.
      setInterval(10000)
      setSmallestDisplacement(100f)
      setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

  val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

  LocationServices.getSettingsClient(this).checkLocationSettings(builder.build()).addOnCompleteListener {
    // Once the Activity is destroyed, the lifecycle callback has already unregistered, so starting
    // updates here would leave them running with nothing left to remove them.
    if (!isDestroyed) {
      onSettingsResult(fusedLocationClient, locationRequest, locationCallback, onLocationTurnedOff, it)
    }

  }

}

private fun onSettingsResult(
  fusedLocationClient: FusedLocationProviderClient,
  locationRequest: LocationRequest,
  locationCallback: LocationCallback,
  onLocationTurnedOff: (ex: Exception) -> Unit,
  it: Task<*>
) {
  if (it.isSuccessful) {
    Timber.d("TESTLocation granted")
    // Looper.myLooper() is the looper of the thread running this completion listener, which for
    // Task listeners added without an executor is the main thread.
    fusedLocationClient.requestLocationUpdates(
      locationRequest,
      locationCallback,
      Looper.myLooper()!!
    )

  } else {
    Timber.d("TESTLocation failed")
    // A failed check with no exception reports nothing to the caller.
    it.exception?.let { onLocationTurnedOff(it) }
  }
}
