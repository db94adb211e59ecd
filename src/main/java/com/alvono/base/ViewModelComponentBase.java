package com.alvono.base;

import components.ViewModelInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins ViewModelInjector and GeneratedComponent and declares nothing of its own.
 */
public abstract class ViewModelComponentBase implements ViewModelInjector, GeneratedComponent {}
