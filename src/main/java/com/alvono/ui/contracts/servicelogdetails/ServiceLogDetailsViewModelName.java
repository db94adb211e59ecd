/*
 * Returns the fully qualified ViewModel class name that the key class uses as its string.
 */
package com.alvono.ui.contracts.servicelogdetails;

public final class ServiceLogDetailsViewModelName {

    public static String viewModelClassName() {
        return "com.alvono.ui.contracts.servicelogdetails.ServiceLogDetailsViewModel";
    }
}
