package com.alvono.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.FragmentInjector;
import dagger.hilt.internal.GeneratedComponent;

// Component that outlives configuration changes and builds activity components.
public abstract class ActivityComponentBase implements FragmentInjector, ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
