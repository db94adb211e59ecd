package com.alvono.ui.profile;

/**
 * Holds the class name of the profile summary ViewModel.
 */
public final class ProfileViewModelName {
    public static String getViewModelName() {
        // A literal class name, which is not updated if that ViewModel is renamed or moved.
        return "com.alvono.ui.profile.ProfileSummaryViewModel";
    }
}
