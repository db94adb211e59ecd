package com.alvono.base;

import dagger.hilt.internal.GeneratedComponent;

import com.alvono.ui.fcm.PushMessagingServiceInjector;
import com.alvono.ui.plowztalk.SeldezoServiceInjector;

import dagger.hilt.android.components.ServiceComponent;

// Service-level component combining the service injectors.
public abstract class MessagingServiceBase implements PushMessagingServiceInjector, SeldezoServiceInjector, ServiceComponent, GeneratedComponent {}
