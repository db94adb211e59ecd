package com.alvono.base;

import dagger.hilt.internal.GeneratedComponent;

import com.alvono.common.TokenAuthenticator;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import ui.schedule.SchedulePickerDialog;

// Application-wide component combining the application injector and entry points.
public abstract class ServiceComponentBase implements ApplicationInjector, TokenAuthenticator.AuthServiceProvider, SchedulePickerDialog.ComponentProvider, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
