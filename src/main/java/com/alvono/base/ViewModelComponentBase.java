package com.alvono.base;

import components.ViewModelInjector;
import injection.InjectableComponent;

/**
 * Joins ViewModelInjector and InjectableComponent and declares nothing of its own.
 */
public abstract class ViewModelComponentBase implements ViewModelInjector, InjectableComponent {}
