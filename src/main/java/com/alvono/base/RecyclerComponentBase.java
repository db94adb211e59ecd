package com.alvono.base;

import com.alvono.ui.myjobs.JobRecyclerView.view.JobRecyclerViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

// View-level component combining the view injectors.
public abstract class RecyclerComponentBase implements JobRecyclerViewInjector, ViewComponent, GeneratedComponent {}
