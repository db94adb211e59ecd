/*
 * Returns the fully qualified ViewModel class name that CoverageViewModelKey uses.
 */
package com.alvono.ui.coverage;

public final class CoverageViewModelName {

    public static String viewModelClassName() {
        return "com.alvono.ui.coverage.CoverageViewModel";
    }
}
