package com.alvono.ui.onboardingpage

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.valbenex.provider.R

/**
 * The layout defaults to the onboarding layout and can be swapped through the constructor.
 */
class OnBoardingActivity(private val layoutResId: Int = R.layout.activity_onboarding) : OnBoardingActivityBase() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    override val viewModel: OnBoardingViewModel by viewModels()

    override fun getLayoutId(): Int = layoutResId

    companion object {
        fun createIntent(context: Context) = Intent(context, OnBoardingActivity::class.java)
    }
}
