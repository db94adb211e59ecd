/*
 * The two outcomes of startup are onboarding or the home screen.
 */
package com.alvono.ui.splash

sealed class SplashState {
    object OnBoardingState : SplashState()
    object HomeState : SplashState()
}
