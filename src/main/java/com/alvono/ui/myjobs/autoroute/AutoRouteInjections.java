/*
 * Writes the supplied AutoRoutePresenter into the activity's presenter field.
 */
package com.alvono.ui.myjobs.autoroute;

public final class AutoRouteInjections {
    public static void injectHelper(AutoRouteActivity injectable, AutoRoutePresenter helper) {
        injectable.presenter = helper;
    }
}
