package com.alvono.base;

import components.LifecycleInjector;
import dagger.hilt.internal.GeneratedComponent;

// Component scoped to view models.
public abstract class LifecycleComponentBase implements LifecycleInjector, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
