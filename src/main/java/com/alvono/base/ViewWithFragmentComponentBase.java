package com.alvono.base;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

// Component for views inflated inside a fragment.
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent, GeneratedComponent {}
