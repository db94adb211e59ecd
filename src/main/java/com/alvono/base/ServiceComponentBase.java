package com.alvono.base;

import dagger.hilt.internal.GeneratedComponent;

import com.alvono.common.AuthServiceModule;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import providers.ComponentProviders;

// Application-wide component combining the application injector and entry points.
public abstract class ServiceComponentBase implements ApplicationInjector, AuthServiceModule.AuthServiceProvider, ComponentProviders.ComponentProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
