/*
 * Returns the fully qualified class-name string used as the reference view model's key.
 */
package com.alvono.ui.reference;

public final class ReferenceViewModelName {
    public static String getViewModelName() {
        return "com.alvono.ui.reference.ReferenceViewModel";
    }
}
