/*
 * Fragment extensions that start image picking, read theme resources and delay shared-element
 * transitions. Each helper resolves its context through requireContext or requireActivity, so it
 * must run while the fragment is attached, or it throws IllegalStateException. Image picking has
 * two paths: observeImagePicker returns an RxPaparazzo gallery stream that the caller subscribes
 * to, while the two ImagePicker helpers only launch the picker, so the result comes back to the
 * fragment. fetchLocation passes both callbacks to the activity's extension of the same name.
 */
package com.alvono.utils.extension

import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Nothing opens until the returned stream is subscribed; picking runs on the io scheduler and
 * results arrive on the main thread.
 */
fun Fragment.observeImagePicker() = RxPaparazzo.single(this)
    .usingGallery()
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Opens the camera only, with a compress limit of 1024 and results capped at 1080 by 1080.
 */
fun Fragment.openImagePickerWithCrop() {
    ImagePicker.with(this)
        .cameraOnly()
        .compress(1024)
        .maxResultSize(1080, 1080)
        .start()
}

fun Fragment.openImagePicker() {
    ImagePicker.with(this)
        .galleryOnly()
        .compress(1024)
        .maxResultSize(1080, 1080)
        .start()
}

fun Fragment.getColorFrom(id: Int): Int {
    return ContextCompat.getColor(requireContext(), id)
}

fun Fragment.getDrawableFrom(id: Int): Drawable? {
    return requireContext().getDrawableCompat(id)
}

fun Fragment.fetchLocation(
    onLocationFetched: (Location?) -> Unit,
    onLocationTurnedOff: (Exception) -> Unit
) {
    val activity = requireActivity()
    activity.fetchLocation(onLocationFetched, onLocationTurnedOff)
}

fun Fragment.initRootView(targetView: View) {
    // Postpone the shared element enter transition.
    postponeEnterTransition()
    // Pairs with postponeEnterTransition above: without a draw of targetView the transition stays
    // postponed.
    targetView.doOnPreDraw {
        // Resume the postponed transition once the target view is about to be drawn.
        startPostponedEnterTransition()
    }
}
