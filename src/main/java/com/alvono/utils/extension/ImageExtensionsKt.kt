@file:JvmName("ImageExtensionsKt")

package com.alvono.utils.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbenex.provider.R
import com.alvono.ui.plowztalk.ValbenexTalkState
import timber.log.Timber
import java.io.File

/**
 * Hides the soft keyboard for this view's window; nothing happens if the view has no window token.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Generates Java overloads for the default parameters.
 */
@JvmOverloads
fun ImageView.loadImage(
    imageUrl: String?,
    setCorners: Boolean = true,
    @ColorRes placeHolderId: Int = R.color.colorTransGrey
) {
    // A null URL skips loading, so the previous image stays in the view.
    imageUrl?.let {
        var requestOptions: RequestOptions? = null
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            // setCorners picks a circular crop; otherwise the image is center-cropped.
            requestOptions = if (setCorners) RequestOptions().circleCrop() else RequestOptions().centerCrop()
            val request = Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions!!)
            RequestOptions().fitCenter()
            request
                .apply(RequestOptions().placeholder(placeHolderId))
                .into(this)
        } else {
            requestOptions = if (setCorners) RequestOptions().circleCrop() else RequestOptions().centerCrop()
            Glide.with(context)
                .load(File(imageUrl))
                .apply(requestOptions)
                .apply(RequestOptions().placeholder(placeHolderId))
                .into(this)
        }
    }
}

/**
 * Always circle-crops, with no fade-in; placeHolderId is shown while loading and also when loading
 * fails.
 */
fun ImageView.loadImageWithPlaceholder(
    imageUrl: String?,
    @DrawableRes placeHolderId: Int = R.drawable.people,
    setCorners: Boolean = false
) {
    imageUrl?.let {
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            Glide.with(context).load(imageUrl)
                .apply(RequestOptions().circleCrop())
                .apply(RequestOptions().dontAnimate())
                .apply(RequestOptions().error(placeHolderId))
                .apply(RequestOptions().placeholder(placeHolderId))
                .into(this)
        } else {
            Glide.with(context).load(File(imageUrl))
                .apply(RequestOptions().circleCrop())
                .apply(RequestOptions().dontAnimate())
                .apply(RequestOptions().error(placeHolderId))
                .apply(RequestOptions().placeholder(placeHolderId))
                .into(this)
        }
    }
}

/**
 * shouldCenterCrop applies CenterCrop only; otherwise Glide's default options are used.
 */
fun ImageView.loadImage(uri: Uri?, shouldCenterCrop: Boolean) {
    uri?.let {
        val requestOptions: RequestOptions = if (shouldCenterCrop) {
            RequestOptions()
                .transform(MultiTransformation(CenterCrop()))
        } else {
            RequestOptions()
        }

        Glide.with(context)
            .load(uri)
            .apply(requestOptions)
            .into(this)
    }
}

fun ImageView.loadImageWithOptions(imageUrl: String?) {
    val drawableCompat = Color.parseColor("#9FB7B7B7")
    // One color drawable serves as placeholder, error image and the image for an empty URL.
    val colorDrawable = ColorDrawable(drawableCompat)

    // Center crop runs before rounding, so corners are cut from the cropped image. The radius is
    // the _4sdp dimension in pixels.
    val options = RequestOptions()
        .placeholder(colorDrawable)
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(context.resources.getDimension(R.dimen._4sdp).toInt())
            )
        )
        .error(colorDrawable)

    // A null or empty URL loads the color drawable itself with rounded corners, so the view still
    // shows the rounded color block.
    if (!imageUrl.isNullOrEmpty()) {
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            Glide.with(context).load(imageUrl).apply(options).into(this)
        } else {
            Glide.with(context).load(File(imageUrl)).apply(options).into(this)
        }
    } else {
        Glide.with(context)
            .load(colorDrawable)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(
                        context.resources.getDimension(
                            R.dimen._4sdp
                        ).toInt()
                    )
                )
            )
            .into(this)
    }
}

fun ImageView.loadImage(uri: Uri?, corner: RoundedCorners?, placeholderId: Int? = null) {
    uri?.let {
        val requestOptions = RequestOptions()
            .transform(if (corner != null) MultiTransformation(CenterCrop(), corner) else CenterCrop())
        placeholderId?.let {
            // placeholderId is used only as the error drawable, not while loading.
            requestOptions.error(placeholderId)
        }
        Glide.with(context)
            .load(uri)
            .apply(requestOptions)
            .into(this)
    }
}

/**
 * Sets the Lottie asset by name and starts it at once.
 */
fun LottieAnimationView.loadAnimation(assetName: String) {
    setAnimation(assetName)
    playAnimation()
}

fun View.setContainerTag(name: String) {
    // Sets the transition name that shared-element transitions use to match this view across
    // screens.
    ViewCompat.setTransitionName(this, name)
}

fun FloatingActionButton.bindState(state: ValbenexTalkState) {
    Timber.d("${this.rotation} :: $state")
    // Only the Connecting branch sets false, so the button is disabled only while connecting.
    var enabled: Boolean = false

    val image: Int = when (state) {
        is ValbenexTalkState.Connected -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_mic_white_24dp
        }
        // Matched by equality, not is, so Connecting is a single object; it starts a rotation that
        // other branches cancel.
        ValbenexTalkState.Connecting -> {
            enabled = false
            val rotate = AnimationUtils.loadAnimation(context, R.anim.animation_rotate)
            startAnimation(rotate)
            R.drawable.ic_loading_24dp
        }

        is ValbenexTalkState.SpeakingStarted -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_volume_up_white_24dp
        }

        is ValbenexTalkState.VoiceReceived -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_volume_up_white_24dp
        }

        is ValbenexTalkState.SpeakingStopped -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_mic_white_24dp
        }

        is ValbenexTalkState.Disconnected -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_refresh_black_24dp
        }

        else -> {
            enabled = true
            animation?.cancel()
            R.drawable.ic_mic_white_24dp
        }
    }

    setImageResource(image)
    isEnabled = enabled
    // The tint follows the icon: the mic icon gets mowz_text_color, any other icon gets
    // primaryDarkColor, e.g. Disconnected shows refresh with primaryDarkColor.
    this.backgroundTintList = ContextCompat.getColorStateList(context, if (image == R.drawable.ic_mic_white_24dp) R.color.mowz_text_color else R.color.primaryDarkColor)
}
