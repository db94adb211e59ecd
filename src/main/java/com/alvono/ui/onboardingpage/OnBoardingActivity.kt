/*
 * Hosts the onboarding screens: the base class gets a view model from the viewModels delegate and
 * a layout id from the constructor argument, which defaults to the onboarding layout.
 */
package com.alvono.ui.onboardingpage

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.valbenex.provider.R
import com.qualaria.databinding.FrameBinding

class OnBoardingActivity(private val layoutResId: Int = R.layout.activity_onboarding) : OnBoardingActivityBase<OnBoardingViewModel, FrameBinding>() {

    override val viewModel: OnBoardingViewModel by viewModels()

    override val layoutId: Int get() = layoutResId

    companion object {
        fun createIntent(context: Context) = Intent(context, OnBoardingActivity::class.java)
    }
}
