/*
 * A view model for the onboarding activity that adds nothing to its base.
 */
package com.alvono.ui.onboardingpage

import com.valbenex.common.base.BaseViewModel

class OnBoardingViewModel : BaseViewModel()
