package com.alvono.base;

import com.alvono.ui.myjobs.JobRecyclerView.view.JobRecyclerViewInjector;

import components.RecyclerInjector;
import injection.InjectableComponent;

// View-level component combining the view injectors.
public abstract class RecyclerComponentBase implements JobRecyclerViewInjector, RecyclerInjector, InjectableComponent {}
