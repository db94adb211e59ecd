/*
 * Returns the fully qualified ViewModel class name that the key class uses.
 */
package com.alvono.ui.contracts.details;

public final class ContractDetailsViewModelName {

    public static String viewModelClassName() {
        return "com.alvono.ui.contracts.details.ContractDetailsViewModel";
    }
}
