/*
 * Returns the fully qualified ViewModel class name that the key class uses.
 */
package com.alvono.ui.contracts.servicelog;

public final class ServiceLogViewModelName {

    public static String viewModelClassName() {
        return "com.alvono.ui.contracts.servicelog.ServiceLogViewModel";
    }
}
