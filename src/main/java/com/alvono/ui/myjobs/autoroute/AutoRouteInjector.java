/*
 * AutoRouteActivityBase.inject() casts the generated component to this type and calls
 * injectActivity once.
 */
package com.alvono.ui.myjobs.autoroute;

public interface AutoRouteInjector {
    void injectActivity(AutoRouteActivity activity);
}
