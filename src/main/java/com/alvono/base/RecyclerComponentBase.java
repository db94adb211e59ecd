package com.alvono.base;

import com.alvono.ui.myjobs.JobRecyclerView.view.JobRecyclerViewInjector;

import components.RecyclerInjector;
import dagger.hilt.internal.GeneratedComponent;

// View-level component combining the view injectors.
public abstract class RecyclerComponentBase implements JobRecyclerViewInjector, RecyclerInjector, GeneratedComponent {}
