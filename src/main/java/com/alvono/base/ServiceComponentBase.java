package com.alvono.base;

import injection.InjectableComponent;

import com.alvono.common.AuthServiceModule;

import dagger.hilt.android.internal.managers.b_2;

import providers.ComponentProviders;

// Application-wide component combining the application injector and entry points.
public abstract class ServiceComponentBase implements ApplicationInjector, AuthServiceModule.AuthServiceProvider, ComponentProviders.ComponentProvider, b_2.b_3, dagger.hilt.android.internal.managers.g.a_2, InjectableComponent {}
