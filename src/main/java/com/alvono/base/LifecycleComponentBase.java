package com.alvono.base;

import components.LifecycleInjector;
import injection.InjectableComponent;

// Component scoped to view models.
public abstract class LifecycleComponentBase implements LifecycleInjector, dagger.hilt.android.internal.lifecycle.c_2.b_2, InjectableComponent {}
