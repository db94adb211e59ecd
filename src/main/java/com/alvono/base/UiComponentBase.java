package com.alvono.base;

import com.alvono.ui.home.HomeScreenActivityInjector;
import com.alvono.ui.myjobs.autoroute.AutoRouteInjector;
import com.alvono.ui.myjobs.compltedjobs.view.CompletedJobDetailsComponent;
import com.alvono.ui.myjobs.pendingQutoeDetails.view.PendingQuoteDetailsComponent;
import com.alvono.ui.myjobs.pendingjobs.view.PendingJobsComponent;
import com.alvono.ui.onboardingpage.OnBoardingActivityInjector;
import com.alvono.ui.splash.SplashActivityInjector;
import com.alvono.ui.updateservice.view.AvailableServiceActivityInjector;
import com.alvono.ui.upsellsuggestion.view.UpsellSuggestionActivityInjector;
import com.alvono.ui.webview.WebViewActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;

// Activity-level component combining the activity injectors and entry points.
public abstract class UiComponentBase implements HomeScreenActivityInjector, AutoRouteInjector, CompletedJobDetailsComponent, PendingQuoteDetailsComponent, PendingJobsComponent, OnBoardingActivityInjector, SplashActivityInjector, AvailableServiceActivityInjector, UpsellSuggestionActivityInjector, WebViewActivityInjector, ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {}
