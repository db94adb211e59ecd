package com.alvono.base;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins ViewModelComponent and GeneratedComponent and declares nothing of its own.
 */
public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent {}
