/*
 * Returns the fully qualified class-name string used as the upsell view model's key.
 */
package com.alvono.ui.upsell;

public final class UpSellViewModelName {
    public static String getViewModelName() {
        return "com.alvono.ui.upsell.UpSellViewModel";
    }
}
