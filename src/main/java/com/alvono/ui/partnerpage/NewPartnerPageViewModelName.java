/*
 * Supplies the fully qualified ViewModel class name as a fixed string.
 */
package com.alvono.ui.partnerpage;

public final class NewPartnerPageViewModelName {
    public static String getViewModelClassName() {
        return "com.alvono.ui.partnerpage.NewPartnerPageViewModel";
    }
}
