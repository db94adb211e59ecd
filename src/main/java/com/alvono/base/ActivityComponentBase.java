package com.alvono.base;

import dagger.hilt.android.internal.managers.a_2;

import components.FragmentInjector;
import injection.InjectableComponent;

// Component that outlives configuration changes and builds activity components.
public abstract class ActivityComponentBase implements FragmentInjector, a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, InjectableComponent {}
